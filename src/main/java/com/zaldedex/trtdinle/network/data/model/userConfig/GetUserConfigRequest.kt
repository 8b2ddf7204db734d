/*
 * Request body naming the config types to fetch, passed as an array.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

class GetUserConfigRequest(
    val types: Array<UserConfigType>
)
