/*
 * Identifies which library list a LibraryChildFragment shows, selecting its data and screen name.
 */
package com.zaldedex.trtdinle.presentation.library

enum class ChildType {
    MusicPlaylist,
    MusicGenre,
    PodcastPrograms,
    PodcastLastEpisodes,
    PodcastMissings,
    PodcastDownloadeds,
    FavoriteSongs,
    FavoriteEpisodes
}
