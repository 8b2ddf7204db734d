/*
 * Lists kinds of user configuration; every constant except liked shares its name with a
 * UserConfigResponse JSON key.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

enum class UserConfigType {
    playlists,
    favourites,
    programs,
    latestEpisodes,
    userGenre,
    playerQueue,
    nowPlaying,
    stoppedMidway,
    liked,
    profile,
    likedSongs,
    likedEpisodes,
}
