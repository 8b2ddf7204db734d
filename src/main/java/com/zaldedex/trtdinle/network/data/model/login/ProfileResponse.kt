/*
 * Profile data; with no annotations, JSON keys must equal the property names.
 */
package com.zaldedex.trtdinle.network.data.model.login

data class ProfileResponse(
    val profileId: String? = null,
    val imageUrl: String? = null,
    val name: String? = null,
)
