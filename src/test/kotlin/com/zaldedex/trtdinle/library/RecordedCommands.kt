package com.zaldedex.trtdinle.library

import android.media.session.MediaController
import android.os.Bundle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test shadow: the commands the app's media controller sends to the music session. Under
 * Robolectric they would stop at its stub session service, so they are recorded where they leave
 * the client (action or "playFromMediaId:<id>", with the extras).
 */
@Implements(MediaController.TransportControls::class)
class RecordedCommands {

    @Implementation
    fun sendCustomAction(action: String, args: Bundle?) {
        sent += action to args
    }

    @Implementation
    fun playFromMediaId(mediaId: String, extras: Bundle?) {
        sent += "playFromMediaId:$mediaId" to extras
    }

    companion object {
        val sent = mutableListOf<Pair<String, Bundle?>>()
    }
}
