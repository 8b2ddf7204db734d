/*
 * Callback contract that receives the Permission that was granted.
 */
package com.zaldedex.trtdinle.presentation.interfaces

interface OnPermissionChanged {
    fun onPermissionGranted(permission: Permission)
}
