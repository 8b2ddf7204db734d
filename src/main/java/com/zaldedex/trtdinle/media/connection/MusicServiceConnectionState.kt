/*
 * The two outcomes MusicServiceConnection reports: connected, or failed, which includes
 * suspension.
 */
package com.zaldedex.trtdinle.media.connection

enum class MusicServiceConnectionState {
    CONNECTED,
    FAILED
}
