/*
 * Forwards each becoming-noisy broadcast to the event dispatcher as a PAUSE event. register and
 * unregister act only when the registered flag shows the opposite state, so either may be called
 * any number of times in a row.
 */
package com.zaldedex.trtdinle.service.music

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.zaldedex.trtdinle.injection.dagger.PerService
import javax.inject.Inject

/** While registered, audio becoming noisy (headphones unplugged) pauses playback. */
@PerService
class Noisy @Inject constructor(
    private val context: Context,
    private val eventDispatcher: EventDispatcher
) {

    /**
     * Guards unregister as well as register, because Context.unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The filter already limits deliveries to this action; the check ignores any other
            // intent that reaches the receiver.
            if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                eventDispatcher.dispatchEvent(EventDispatcher.Event.PAUSE)
            }
        }
    }

    fun register() {
        if (registered) return
        context.registerReceiver(receiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        registered = true
    }

    fun unregister() {
        if (!registered) return
        context.unregisterReceiver(receiver)
        registered = false
    }
}
