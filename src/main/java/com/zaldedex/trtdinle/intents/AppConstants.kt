/*
 * Groups shared intent action strings, a progress bar interval and a fallback label as
 * compile-time constants.
 */
package com.zaldedex.trtdinle.intents

/**
 * App constants
 */
object AppConstants {
    // Tag
    private const val TAG = "AppConstants"
    const val ACTION_CONTENT_VIEW = "AppConstants.action.content.view"
    /**
     * Declared as Long, so it can be passed where a Long is expected without conversion.
     */
    const val PROGRESS_BAR_INTERVAL: Long = 50
    // Common
    const val UNKNOWN = "<unknown>"
}
