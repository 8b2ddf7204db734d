package com.zaldedex.trtdinle.utils

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/**
 * Has TalkBack (or any enabled accessibility service) read the text out. Does nothing without a
 * context or when accessibility is off.
 */
fun sendAnnouncement(text: String, context: Context?) {
    val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
    if (!manager.isEnabled) return
    val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    event.text.add(text)
    manager.sendAccessibilityEvent(event)
}

@JvmName("sendAnnouncementOfText")
fun String.sendAnnouncement(context: Context?) = sendAnnouncement(this, context)
