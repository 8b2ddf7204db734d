/*
 * Parcelable list of guide entries keyed by a date string; Gson fills currents from the JSON key
 * "epg".
 */
package com.zaldedex.trtdinle.network.data.model.homepage

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EpgDetail(
    val date: String?,
    @SerializedName("epg")
    val currents: List<ChannelCurrent>?
) : Parcelable
