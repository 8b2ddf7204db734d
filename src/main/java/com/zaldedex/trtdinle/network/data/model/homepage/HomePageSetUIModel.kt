/*
 * Display model for a homepage set whose contents are Browsable items wrapped in BaseVMWrapped;
 * only contents, id and type lack defaults, and background is the only var.
 */
package com.zaldedex.trtdinle.network.data.model.homepage

import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.network.data.model.search.GenresItem
import com.zaldedex.trtdinle.presentation.BaseVMWrapped

data class HomePageSetUIModel(
    var background: String? = null,
    val contents: List<BaseVMWrapped<Browsable>>?,
    val id: Long,
    val liked: Boolean = false,
    val layout: String? = null,
    val orderNo: Long? = null,
    val path: String? = null,
    val show: HomepageSetShow? = null,
    val thumbnail: String? = null,
    val title: String? = null,
    val type: String?,
    val genre: GenresItem? = null
)
