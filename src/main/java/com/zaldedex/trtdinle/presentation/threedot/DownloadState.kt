/*
 * Holds one download's id, progress percent, state code and optional display text.
 */
package com.zaldedex.trtdinle.presentation.threedot

data class DownloadState(
    val id: Long,
    val percent: Int,
    val state: Int,
    val downloadInfoText: String?
)
