package com.zaldedex.trtdinle.radio

import android.media.session.MediaController
import android.os.Bundle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTransportControls

/**
 * Records the play commands a MediaControllerCompat sends to the session: under Robolectric they
 * don't cross to the session, so the tests read them here.
 */
@Implements(MediaController.TransportControls::class)
class RecordedCommands : ShadowTransportControls() {

    @Implementation
    protected fun playFromMediaId(mediaId: String, extras: Bundle?) {
        sent += mediaId to extras
    }

    companion object {
        val sent = mutableListOf<Pair<String, Bundle?>>()
    }
}
