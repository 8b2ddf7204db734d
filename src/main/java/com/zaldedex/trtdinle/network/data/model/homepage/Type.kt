/*
 * Lists the values a homepage section's type can take; every constant name is lowercase except
 * NONE.
 */
package com.zaldedex.trtdinle.network.data.model.homepage

enum class Type{
    featured_set,
    playlist,
    show,
    song,
    episode,
    recently_played,
    channel,
    user_genre,
    genre,
    personal_last_7_days,
    NONE
}
