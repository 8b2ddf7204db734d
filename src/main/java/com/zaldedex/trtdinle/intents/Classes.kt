/*
 * Keeps fully qualified class names as string constants, so callers can refer to classes by name.
 */
package com.zaldedex.trtdinle.intents

/**
 * Class names
 */
object Classes {
    const val ACTIVITY_MAIN = "com.zaldedex.trtdinle.presentation.main.MainActivity"
    const val SERVICE_MUSIC = "com.zaldedex.trtdinle.service.music.MusicService"
}
