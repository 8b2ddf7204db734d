/*
 * Enum with two platform constants, whose names are written in lowercase.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

enum class PlatformType {
    facebook,
    google
}
