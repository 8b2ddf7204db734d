/*
 * Holds the user's saved state as Gson reads it from a JSON body, with each field bound to the key
 * in its SerializedName. A key missing from the JSON leaves its field at the null default, so
 * callers must treat null as "no data" rather than as an empty list.
 */
package com.zaldedex.trtdinle.network.data.model.userConfig

import com.google.gson.annotations.SerializedName
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.search.GenresItem

/**
 * Because downloads is transient, Gson skips it in both directions, so it is null after parsing
 * and only holds items when code builds the object with them.
 */
data class UserConfigResponse(

    @SerializedName("playerQueue")
    val playerQueue: List<Content>? = null,

    @SerializedName("favourites")
    val favourites: List<Content>? = null,

    @SerializedName("playlists")
    val playlists: List<Content>? = null,

    @SerializedName("programs")
    val programs: List<Content>? = null,

    @SerializedName("userGenre")
    val userGenre: List<GenresItem>? = null,

    @SerializedName("latestEpisodes")
    val latestEpisodes: List<Content>? = null,

    @SerializedName("nowPlaying")
    val nowPlaying: List<Content>? = null,

    @SerializedName("stoppedMidway")
    val stoppedMidway: List<Content>? = null,

    @SerializedName("likedSongs")
    val likedSongs: List<Content>? = null,

    @SerializedName("likedEpisodes")
    val likedEpisodes: List<Content>? = null,


    @SerializedName("profile")
    val profile: Profile? = null,

    @Transient // nullable olarak tutup json'dan kaçırıyoruz.
    val downloads: List<BrowsablePlayable>? = null
)
