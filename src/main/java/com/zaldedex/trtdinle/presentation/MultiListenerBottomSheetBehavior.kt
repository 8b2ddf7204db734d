package com.zaldedex.trtdinle.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The behaviour of the sliding player panel (@id/slidingPanel). Any number of parts of the screen
 * (the dimming overlay, the mini player, the full player) follow its slides.
 */
class MultiListenerBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet) :
    BottomSheetBehavior<V>(context, attrs) {

    fun addPanelSlideListener(listener: BottomSheetCallback) {
        addBottomSheetCallback(listener)
    }

    fun removePanelSlideListener(listener: BottomSheetCallback) {
        removeBottomSheetCallback(listener)
    }
}
