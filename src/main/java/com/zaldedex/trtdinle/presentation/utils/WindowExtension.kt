package com.zaldedex.trtdinle.presentation.utils

import android.content.res.Configuration
import android.view.View
import android.view.Window

fun Window.setLightStatusBar() {
    // Only the stable and fullscreen layout flags and, on the day appearance's light background,
    // the light status bar flag stay set. Any other system UI flag on the decor view is cleared.
    val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    this.decorView.systemUiVisibility = 0
    this.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or (if (night) 0 else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
}

fun Window.removeLightStatusBar() {
    this.decorView.systemUiVisibility = 0
    this.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}
