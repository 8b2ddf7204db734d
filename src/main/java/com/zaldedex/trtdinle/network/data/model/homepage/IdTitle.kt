/*
 * Parcelable pair of an optional numeric Id and title, both defaulting to null.
 */
package com.zaldedex.trtdinle.network.data.model.homepage

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IdTitle(
    val Id: Long? = null,
    val title: String? = null
):Parcelable
