/*
 * Holds one public intent action string, with its value prefixed by the object's own name.
 */
package com.zaldedex.trtdinle.intents

object FloatingWindowsConstants {
    private const val TAG = "FloatingWindowsConstants"
    const val ACTION_START_SERVICE = "FloatingWindowsConstants.action.start"
}
