/*
 * Only id lacks a default here, and every other field defaults to null.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

data class User(
    val birthday: String? = null,
    val thumbnail: String? = null,
    val name: String? = null,
    val id: String,
    val email: String? = null,
    val platform: String? = null,
    val likes: List<Any>? = null
)
