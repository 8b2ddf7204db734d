package com.zaldedex.trtdinle.presentation.listDetail

/**
 * Keys for the fragment's arguments; each value must stay unique.
 */
const val arg_list_detail = "arg.list.detail"
const val arg_select_content = "arg.select.content"
const val arg_selected_playableId = "arg.selected.playable"
