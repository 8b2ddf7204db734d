package com.zaldedex.trtdinle.presentation.player

import android.view.View

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class DragToReorderAccessibility: AccessibilityDelegateCompat() {
    // Replaces the click action with a long-click hint about drag reordering
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // super runs first, so the click and long-click actions it adds for the host are then edited.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
        // The long-click action is relabelled to tell users to drag to change the playback order.
        info.addAction(
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK.id,
                "Oynatma sıralaması değiştirmek için sürükleyin"
            )
        );
    }
}
