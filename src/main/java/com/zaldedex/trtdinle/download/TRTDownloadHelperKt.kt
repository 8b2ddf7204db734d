/*
 * Holds the refresh interval and log tag used by TRTDownloadHelper, plus a readable name for
 * download state codes used in its logging.
 */
package com.zaldedex.trtdinle.download

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.Download.STATE_COMPLETED
import com.google.android.exoplayer2.offline.Download.STATE_DOWNLOADING
import com.google.android.exoplayer2.offline.Download.STATE_FAILED
import com.google.android.exoplayer2.offline.Download.STATE_QUEUED
import com.google.android.exoplayer2.offline.Download.STATE_REMOVING
import com.google.android.exoplayer2.offline.Download.STATE_RESTARTING
import com.google.android.exoplayer2.offline.Download.STATE_STOPPED

const val DOWNLOADIN_REFRESH_RATE_DELAY = 500L
const val TAG = "TRTDownloadHelper"

/**
 * Maps each Download.State constant to its name for log output; any other Int, such as a value
 * outside the annotation's range, yields UNKNOWN.
 */
fun @receiver:Download.State Int.toStateString(): String {
    return when (this) {
        STATE_DOWNLOADING -> "STATE_DOWNLOADING"
        STATE_FAILED -> "STATE_FAILED"
        STATE_QUEUED -> "STATE_QUEUED"
        STATE_REMOVING -> "STATE_REMOVING"
        STATE_RESTARTING -> "STATE_RESTARTING"
        STATE_STOPPED -> "STATE_STOPPED"
        STATE_COMPLETED -> "STATE_COMPLETED"
        else -> "UNKNOWN"
    }
}
