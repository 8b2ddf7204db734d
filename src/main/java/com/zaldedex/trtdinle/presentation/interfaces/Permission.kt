/*
 * Permission kinds passed to OnPermissionChanged; STORAGE is the only value.
 */
package com.zaldedex.trtdinle.presentation.interfaces

enum class Permission {
    STORAGE
}
