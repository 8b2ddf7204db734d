/*
 * Has the same shape as EpgDetail, but holds a parsed Date and ChannelCurrentView items; currents
 * still maps from "epg".
 */
package com.zaldedex.trtdinle.network.data.model.homepage

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import java.util.Date

@Parcelize
data class EpgDetailView(
    val date: Date?,
    @SerializedName("epg")
    val currents: List<ChannelCurrentView>?
) : Parcelable
