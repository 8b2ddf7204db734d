/*
 * Maps each screen the app can report to a fixed analytics string, which is held in screenName
 * rather than taken from the enum name.
 */
package com.zaldedex.trtdinle.analytics

enum class ScreenName(val screenName: String) {
    unknown("unknown"),

    //Main Flow
    termsAndConditions("terms_and_conditions"),
    privacyPolicy("privacy_policy"),
    onboarding("onboarding"),
    splash("splash"),
    landing("landing"),
    promoted_landing("promoted_landing"),
    auth("auth"),

    //Screen Flows
    miniPlayer("mini_player"),
    /**
     * Many camel-case constants map to snake_case strings, so maxiPlayer reports maxi_player. Code
     * that needs the logged value should read screenName, not name.
     */
    maxiPlayer("maxi_player"),
    home("home"),
    playlistDetail("playlist_detail"),
    podcastDetail("podcast_detail"),
    podcastDetailEpisodes("podcast_detail_episodes"),
    podcastDetailDescription("podcast_detail_description"),
    podcastDetailRelated("podcast_detail_related"),
    genreDetail("genre_detail"),


    searchMain("search_main"),
    searchViewAll("search_view_all"),
    search("search"),
    searchResult("search_result"),
    searchHistory("search_history"),

    radio("radio"),

    //Action Flows
    actionContainer("action_container"),
    actionMore("action_more"),
    actionShare("action_share"),

    //Profile
    profile("profile"),

    //Library
    library("library"),
    libraryPlaylist("library_playlist"),
    libraryGenre("library_genre"),
    libraryMusicDownload(""),
    /**
     * For this entry and the next two, the string does not follow the constant name. For example,
     * libraryRecent reports library_latest_episodes, so reports can only be matched to code
     * through screenName.
     */
    libraryProgram("library_programs"),
    libraryRecent("library_latest_episodes"),
    libraryContinueToListen("library_stopped_midway"),
    libraryPodcastDownload("library_podcast_download"),
    libraryLikedSongs("library_liked_songs"),
    libraryLikedEpisodes("library_liked_episodes")


}
