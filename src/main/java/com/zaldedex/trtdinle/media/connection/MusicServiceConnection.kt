/*
 * Adapts MediaBrowserCompat's connection callbacks into the smaller IMediaConnectionCallback,
 * turning each browser event into a MusicServiceConnectionState value.
 */
package com.zaldedex.trtdinle.media.connection

import android.support.v4.media.MediaBrowserCompat
import com.zaldedex.trtdinle.media.connection.MusicServiceConnectionState.CONNECTED
import com.zaldedex.trtdinle.media.connection.MusicServiceConnectionState.FAILED

class MusicServiceConnection internal constructor(private val connectionCallback: IMediaConnectionCallback) :
    MediaBrowserCompat.ConnectionCallback() {

    override fun onConnected() {
        connectionCallback.onConnectionStateChanged(CONNECTED)
    }

    /**
     * A suspended connection is reported the same way as an outright failure, so listeners cannot
     * tell the two apart.
     */
    override fun onConnectionSuspended() {
        connectionCallback.onConnectionStateChanged(FAILED)
    }

    override fun onConnectionFailed() {
        connectionCallback.onConnectionStateChanged(FAILED)
    }
}
