/*
 * View type ids that SearchAdapter uses for unknown, title and clickable entries.
 */
package com.zaldedex.trtdinle.presentation.search.result

const val TYPE_NONE = -1

const val TYPE_HEADER = 4

const val TYPE_CLICKABLE = 5
