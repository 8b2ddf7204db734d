/*
 * Parcelable summary of a show attached to a homepage section, carrying its channel as an IdTitle
 * and its genres as ContentIdTitle entries; every field defaults to null.
 */
package com.zaldedex.trtdinle.network.data.model.homepage

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomepageSetShow(
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val coverImage: String? = null,
    val channel: IdTitle? = null,
    val language: String? = null,
    val genre: List<ContentIdTitle>? = null,
    val showType: String? = null,
    val path : String? = null
) : Parcelable
