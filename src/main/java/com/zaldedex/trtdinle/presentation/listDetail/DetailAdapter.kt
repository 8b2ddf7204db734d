package com.zaldedex.trtdinle.presentation.listDetail

/**
 * View type ids for the detail list; every value must stay distinct.
 */
const val view_type_episode_header    = 1
const val view_type_playlist_header   = 2
const val view_type_playable          = 3
const val view_type_relateds          = 4
const val view_type_genres            = 5
const val view_type_desc              = 6
