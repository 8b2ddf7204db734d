/*
 * Request body carrying a config type and a list of plain numeric ids.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

data class AddUserConfigRequest(
    val type: UserConfigType,
    val ids: List<Long>
)
