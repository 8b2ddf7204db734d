/*
 * Sends every event to Firebase Analytics under its name and parameters. For the content share
 * event only, it also logs af_share to AppsFlyer with the optional context.
 */
package com.zaldedex.trtdinle.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.trtdinle.analytics.di.Event
import com.zaldedex.trtdinle.analytics.model.ContentEventModel
import javax.inject.Inject

class EventSender @Inject constructor(
    private val analytics: FirebaseAnalytics
) {
    fun <T : Event> sendEvent(event: T, context: Context? = null) {
        analytics.logEvent(event.eventName, event.eventParameters)
        // The Firebase call above runs first, whatever the outcome of this check.
        if (event is ContentEventModel && event.name == ContentEvent.share.name) {
            AppsFlyerLib.getInstance()
                .logEvent(context, "af_share", null)
        }
    }
}
