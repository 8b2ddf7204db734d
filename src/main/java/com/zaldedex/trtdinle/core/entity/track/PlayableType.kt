/*
 * The three kinds of playable content, each with a matching self-check helper.
 */
package com.zaldedex.trtdinle.core.entity.track

enum class PlayableType {
    SONG, PODCAST, RADIO;

    fun isPodcast(): Boolean {
        return this == PODCAST
    }

    fun isSong(): Boolean {
        return this == SONG
    }

    fun isRadio(): Boolean {
        return this == RADIO
    }
}
