package com.zaldedex.trtdinle.network.data.model.common

import com.google.gson.annotations.SerializedName

/**
 * The error body of a failed request, as the servers send it; built by hand when the body is not
 * JSON.
 */
data class BaseError(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("name")
    var name: String? = null
)
