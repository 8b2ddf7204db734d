/*
 * Holds the development and live base URLs as compile-time string constants.
 */
package com.zaldedex.trtdinle.network.data.network

object NetworkConstants {
    const val BASE_URL_DEV = "https://dev-api.example/app/"
    const val BASE_URL_LIVE = "https://api.example/app/"
}
