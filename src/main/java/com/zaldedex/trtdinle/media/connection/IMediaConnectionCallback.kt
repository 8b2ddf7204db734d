/*
 * Receives the connection outcome that MusicServiceConnection reports as a
 * MusicServiceConnectionState.
 */
package com.zaldedex.trtdinle.media.connection

interface IMediaConnectionCallback {
    fun onConnectionStateChanged(state: MusicServiceConnectionState)
}
