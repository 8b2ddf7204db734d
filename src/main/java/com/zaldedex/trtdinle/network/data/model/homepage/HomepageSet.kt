/*
 * Holds one homepage section as a Parcelable value, nesting its Content list, an optional show
 * summary and genres; only background is a var, so it alone can be reassigned after construction.
 */
package com.zaldedex.trtdinle.network.data.model.homepage

import android.os.Parcelable
import com.zaldedex.trtdinle.network.data.model.search.GenresItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomepageSet(
    val id: Long,
    val orderNo: Long? = null,
    val path: String? = null,
    val title: String? = null,
    val type: Type?,
    val layout: String? = null,
    val thumbnail: String? = null,
    var background: String? = null,
    val contents: List<Content>? = null,
    val show: HomepageSetShow? = null,
    val genres: List<GenresItem>? = null,
    val isLiked: Boolean = false,
) : Parcelable
