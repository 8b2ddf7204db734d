package com.zaldedex.trtdinle.shared

import android.content.Context

/**
 * The status bar height, read once at start from the system dimension; screens use it as the top
 * inset where no window insets arrive.
 */
object KitKatStatusBarHeight {

    @get:JvmName("statusBarHeightValue")
    var statusBarHeight: Int = 0
        private set

    /** The same value, for callers that ask for it as a call. */
    fun getStatusBarHeight(): Int = statusBarHeight

    fun init(context: Context) {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (id > 0) statusBarHeight = context.resources.getDimensionPixelSize(id)
    }
}
