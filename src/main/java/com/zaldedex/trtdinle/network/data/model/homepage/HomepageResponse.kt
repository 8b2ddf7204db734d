/*
 * Parcelable response whose three lists each default to null, so any section may be omitted; sets
 * stay raw HomepageSet items.
 */
package com.zaldedex.trtdinle.network.data.model.homepage

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomepageResponse(
    // Featured
    val featured: List<Content>? = null,
    // Channels
    val channels: List<Channel>? = null,
    // Homepage Sets
    val homepage_set: List<HomepageSet>? = null
) : Parcelable
