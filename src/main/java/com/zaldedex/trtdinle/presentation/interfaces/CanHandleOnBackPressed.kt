/*
 * Contract for back-press handling that returns a Boolean to its caller.
 */
package com.zaldedex.trtdinle.presentation.interfaces

interface CanHandleOnBackPressed {
    fun handleOnBackPressed(): Boolean
}
