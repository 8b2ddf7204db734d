/*
 * Checks that user/config returns, per user and per requested type, what the add and delete use
 * cases stored: library items, liked songs and episodes, the player queue and the now-playing
 * entry. A fresh user is signed up before every test, so each test starts with an empty config.
 * The library and favourite use cases also publish each accepted change on an observable, which
 * the tests compare with the changes they made.
 */
package com.zaldedex.trtdinle.network

import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.MediaIdCategory
import com.zaldedex.trtdinle.core.interactor.AddRemoveState.IS_ADDED
import com.zaldedex.trtdinle.core.interactor.AddRemoveState.ISNOT_ADDED
import com.zaldedex.trtdinle.core.interactor.AddRemoveUseCase
import com.zaldedex.trtdinle.core.interactor.AddUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.DeleteUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.FavoriteState
import com.zaldedex.trtdinle.core.interactor.FavoriteUseCase
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.PostNowPlayingUseCase
import com.zaldedex.trtdinle.core.interactor.UpdatePlayingQueueUseCase
import com.zaldedex.trtdinle.core.interactor.UpdatePlayingQueueUseCaseRequest
import com.zaldedex.trtdinle.data.repository.AddRemoveInMemoryDataSource
import com.zaldedex.trtdinle.data.repository.FavoriteInMemoryDataSource
import com.zaldedex.trtdinle.data.repository.PlayingQueueRemoteDataSource
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** What user/config returns per user and type is what addConfig/deleteConfig stored. */
@RunWith(AppTestRunner::class)
class UserConfigUseCasesTest {

    /**
     * Built on first use rather than when the test instance is created.
     */
    private val add by lazy { AddUserConfigUseCase(Net.api) }
    private val delete by lazy { DeleteUserConfigUseCase(Net.api) }

    @Before
    fun signUp() {
        // Each test acts as a new user, so config stored by other tests does not show up.
        Net.signUp()
    }

    /**
     * With no type given, an empty list is sent; a test below shows the server then returns every
     * type.
     */
    private fun config(vararg types: UserConfigType): UserConfigResponse =
        GetUserConfigUseCase(Net.api).getUserConfig(*types).blockingFirst().data!!

    @Test
    fun libraryAddReadDelete() {
        val library = AddRemoveUseCase(add, delete, AddRemoveInMemoryDataSource())
        // addPodcast stores a show under programs; blockingFirst waits for the server's answer
        // before the read.
        library.addPodcast(2001).blockingFirst()
        library.addPlaylist(1003).blockingFirst()
        library.addGenre(302).blockingFirst()
        config(programs, playlists, userGenre).let {
            assertEquals(listOf(2001L), it.programs!!.map { c -> c.id })
            assertEquals(listOf(1003L), it.playlists!!.map { c -> c.id })
            assertEquals(listOf(302L), it.userGenre!!.map { g -> g.id })
            assertEquals(null, it.favourites) // only the asked types come back
        }

        library.removePlaylist(1003).blockingFirst()
        library.removeGenre(302).blockingFirst()
        config(programs, playlists, userGenre).let {
            assertEquals(listOf(2001L), it.programs!!.map { c -> c.id })
            // A type that has been emptied comes back as an empty list, not null.
            assertEquals(emptyList<Long>(), it.playlists!!.map { c -> c.id })
            assertEquals(emptyList<Long>(), it.userGenre!!.map { g -> g.id })
        }
        config().let { // no type named: every type is asked for
            assertEquals(listOf(2001L), it.programs!!.map { c -> c.id })
            assertEquals("Dinleyici", it.profile!!.name)
        }

        // A refused change (no such show) comes back as the server's error and is not published.
        val refused = library.addPodcast(1001).blockingFirst()
        assertEquals(404, refused.error!!.code)
        assertEquals("İçerik bulunamadı: 1001", refused.error!!.message)
        // observeAddRemove is subscribed only after all the changes, so it replays each accepted
        // one in order: three adds, then two removes.
        assertEquals(listOf(2001L to IS_ADDED, 1003L to IS_ADDED, 302L to IS_ADDED, 1003L to ISNOT_ADDED, 302L to ISNOT_ADDED),
            library.observeAddRemove().test().values().map { it.contentId to it.addRemoveState })
    }

    @Test
    fun favouritesAreStoredPerKindAndPublished() {
        val favorites = FavoriteUseCase(add, delete, FavoriteInMemoryDataSource())
        // A song and an episode go to different lists, likedSongs and likedEpisodes.
        favorites.setFavorite(1101, Type.song, 1001).blockingFirst()
        favorites.setFavorite(2101, Type.episode, 2001).blockingFirst()
        config(likedSongs, likedEpisodes).let {
            assertEquals(listOf(1101L), it.likedSongs!!.map { c -> c.id })
            assertEquals(listOf(2101L), it.likedEpisodes!!.map { c -> c.id })
        }

        favorites.deleteFavorite(2101, Type.episode).blockingFirst()
        // After the episode is removed, favourites holds only the song.
        assertEquals(listOf(1101L), config(favourites).favourites!!.map { it.id })
        assertEquals(listOf(FavoriteState.IS_FAVORITE, FavoriteState.ISNOT_FAVOROTE),
            favorites.observeFavorite(2101).take(2).map { it.favoriteState }.toList().blockingGet())
    }

    @Test
    fun playerQueueAndNowPlaying() {
        val playlist = MediaId(MediaIdCategory.PLAYLISTS, "1001")
        // Each request holds the item's media id under playlist 1001, the item id, its index in
        // the list and the playlist id.
        UpdatePlayingQueueUseCase(PlayingQueueRemoteDataSource(Net.api))(listOf(1103L, 1102L).mapIndexed { i, id ->
            UpdatePlayingQueueUseCaseRequest(MediaId.playableItem(playlist, id), id, i, 1001)
        })
        var queue = emptyList<Long>()
        // Up to 50 reads 100 ms apart, about five seconds, before the assertion fails on an empty
        // queue.
        for (attempt in 1..50) { // the queue is posted in the background
            queue = config(playerQueue).playerQueue!!.map { it.id }
            if (queue.isNotEmpty()) break
            Thread.sleep(100)
        }
        // The queue keeps the order it was sent in, not id order.
        assertEquals(listOf(1103L, 1102L), queue)

        // postNowPlaying is called inside runBlocking, and its Observable is then awaited; the
        // arguments are the item, position 5 and 2001.
        runBlocking { PostNowPlayingUseCase(Net.api).postNowPlaying(2102, 5, 2001) }.blockingFirst()
        config(nowPlaying, stoppedMidway).let {
            assertEquals(2102L, it.nowPlaying!!.single().id)
            assertEquals(5.0, it.nowPlaying!!.single().position, 0.0)
            // An item left at position 5 also appears under stoppedMidway.
            assertEquals(listOf(2102L), it.stoppedMidway!!.map { c -> c.id })
        }
        runBlocking { PostNowPlayingUseCase(Net.api).postNowPlaying(1201, 3, 1002) }.blockingFirst()
        // A second post replaces the now-playing entry, so the list still holds a single item.
        assertEquals(1201L, config(nowPlaying).nowPlaying!!.single().id)
        // An item stopped at position 3 is not marked completed.
        assertFalse(config(nowPlaying).nowPlaying!!.single().isCompleted)
    }
}
