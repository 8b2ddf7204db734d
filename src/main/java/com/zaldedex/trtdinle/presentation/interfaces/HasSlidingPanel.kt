/*
 * Contract exposing a MultiListenerBottomSheetBehavior, of any type argument, as slidingPanel.
 */
package com.zaldedex.trtdinle.presentation.interfaces

import com.zaldedex.trtdinle.presentation.MultiListenerBottomSheetBehavior

interface HasSlidingPanel {
    val slidingPanel: MultiListenerBottomSheetBehavior<*>
}
