/*
 * Data class with one url string, filled from a presign response.
 */
package com.zaldedex.trtdinle.network.data.presign

data class PresignResponse(
    val url: String
)
