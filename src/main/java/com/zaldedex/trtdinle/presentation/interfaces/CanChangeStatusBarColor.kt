/*
 * Contract for adjusting status bar color, with or without a light-status-bar flag.
 */
package com.zaldedex.trtdinle.presentation.interfaces

interface CanChangeStatusBarColor {
    fun adjustStatusBarColor(
        lightStatusBar: Boolean
    )

    fun adjustStatusBarColor()
}
