/*
 * Holds the optional list of channels that Gson parses from a radio channels JSON reply.
 */
package com.zaldedex.trtdinle.network.data.model.radio

import com.google.gson.annotations.SerializedName
import com.zaldedex.trtdinle.network.data.model.homepage.Channel

data class ChannelsResponse(
    @SerializedName("channels") val channels: List<Channel>? = null
)
