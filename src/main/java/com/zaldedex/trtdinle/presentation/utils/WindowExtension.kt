package com.zaldedex.trtdinle.presentation.utils

import android.view.View
import android.view.Window

fun Window.setLightStatusBar() {
    // Only the stable and fullscreen layout flags stay set. Any other system UI flag on the decor
    // view is cleared.
    this.decorView.systemUiVisibility = 0
    this.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

fun Window.removeLightStatusBar() {
    this.decorView.systemUiVisibility = 0
    this.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}
