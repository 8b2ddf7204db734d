/*
 * Defines what a sendable analytics event exposes and a shortcut that hands it to an EventSender.
 */
package com.zaldedex.trtdinle.analytics.di

import android.content.Context
import android.os.Bundle
import com.zaldedex.trtdinle.analytics.EventSender

interface Event {
	val eventName: String
	val eventParameters: Bundle
}

fun Event.send(sender: EventSender, context: Context? = null) {
	sender.sendEvent(this, context)
}
