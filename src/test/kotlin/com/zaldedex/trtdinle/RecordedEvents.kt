package com.zaldedex.trtdinle

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Records what the app hands to Firebase Analytics (tests name it in @Config(shadows)); the SDK's
 * own delivery is not the app's code.
 */
@Implements(FirebaseAnalytics::class)
class RecordedEvents {

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name to (params ?: Bundle())
    }

    companion object {
        val events = mutableListOf<Pair<String, Bundle>>()
    }
}
