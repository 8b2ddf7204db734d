/*
 * Holds an item id, its parent content id and its download URI.
 */
package com.zaldedex.trtdinle.core.interactor

import android.net.Uri

data class DownloadContentModel(
    val id: Long,
    val parentId: Long,
    val downloadUri:Uri
)
