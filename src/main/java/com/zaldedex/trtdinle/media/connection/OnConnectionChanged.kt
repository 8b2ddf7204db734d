/*
 * Declares a listener told whether connecting succeeded or failed, and handed the
 * MediaBrowserCompat and a MediaControllerCompat.Callback in both cases.
 */
package com.zaldedex.trtdinle.media.connection

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat

interface OnConnectionChanged {
    fun onConnectedSuccess(mediaBrowser: MediaBrowserCompat, callback: MediaControllerCompat.Callback)
    fun onConnectedFailed(mediaBrowser: MediaBrowserCompat, callback: MediaControllerCompat.Callback)
}
