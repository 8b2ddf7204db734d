/*
 * Defines string keys for music-related values: path, parent item, skip flags, type, episode
 * details and real type. Each value begins with the object's name and so does not collide with
 * keys defined elsewhere.
 */
package com.zaldedex.trtdinle.intents

/**
 * Music service related constants
 */
object MusicConstants {
    // Tag
    private const val TAG = "MusicConstants"
    // Path
    const val PATH = "MusicConstants.PATH"
    // Parent
    const val PARENT_PATH = "MusicConstants.PARENT.PATH"
    /**
     * Parent keys share the PARENT segment, so a parent's path, id and title stay apart from the
     * item's own PATH.
     */
    const val PARENT_ID = "MusicConstants.PARENT.ID"
    const val PARENT_TITLE = "MusicConstants.PARENT.TITLE"
    // Skip
    const val SKIP_PREVIOUS = "MusicConstants.extra.skip_previous"
    /**
     * SKIP_NEXT and SKIP_PREVIOUS must keep different values; equal strings would make the two
     * keys overwrite each other.
     */
    const val SKIP_NEXT = "MusicConstants.extra.skip_next"
    // Type
    const val TYPE = "MusicConstants.extra.TYPE"
    // Episode
    const val EPISSODE_DESC = "MusicConstants.extra.episode.desc"
    const val SHARE_URL = "MusicConstants.extra.share.url"
    /**
     * Unlike the neighbouring extra keys, the two episode keys below have no "extra" segment in
     * their values.
     */
    const val EPISODE_YEAR_INTERVAL = "MusicConstants.episode.year.interval"
    const val EPISODE_NUMBER_OF_ITEMS = "MusicConstants.episode.number.of.items"
    // Real type
    const val REAL_TYPE = "MusicConstants.extra.REAL_TYPE"
}
