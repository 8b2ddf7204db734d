/*
 * Checks the search history end to end against the component's RecentSearchesGateway. Items go in
 * through the insert use case, while a coroutine on Dispatchers.Default collects the list flow
 * into an unlimited channel. expect() drains that channel until a list with exactly the given ids
 * in order arrives, so intermediate emissions are skipped and only the settled state counts; it
 * fails after five seconds. The test then deletes one entry and clears the rest, checking the list
 * after each step.
 */
package com.zaldedex.trtdinle.data

import androidx.test.core.app.ApplicationProvider
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.core.interactor.search.ClearRecentSearchesUseCase_Factory
import com.zaldedex.trtdinle.core.interactor.search.DeleteRecentSearchUseCase_Factory
import com.zaldedex.trtdinle.core.interactor.search.GetRecentSearchesUseCase_Factory
import com.zaldedex.trtdinle.core.interactor.search.InsertRecentSearchUseCase_Factory
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The search screen's history: the four use cases over CoreComponent's RecentSearchesGateway. */
@RunWith(AppTestRunner::class)
class RecentSearchesTest {

    /**
     * The gateway comes from the application's component, so the use cases built below all work on
     * the same store.
     */
    private val gateway = ApplicationProvider.getApplicationContext<App>().coreComponent.recentSearches()

    /**
     * Builds a full BrowsablePlayable in which every field except id and type is fixed, so the
     * readback checks can compare fields such as parentTitle, parentPath and durationInSeconds.
     */
    private fun item(id: Long, type: Type) = BrowsablePlayable(
        path = "/item/$id", imageUrl = null, viewType = "search", title = "Item $id", id = id, type = type,
        isLiked = false, isFavorite = false, shareUrl = null, parentGenre = null, parentId = 4, parentTitle = "Albüm",
        subTitle = null, audioUrl = null, duration = "03:10", durationInSeconds = 190, artist = null, genre = null,
        position = 0.0, parentPath = "/album/4", isCompled = false
    )

    @Test
    fun recentSearchesAreListedNewestFirstAndDeletedOneOrAll() = runBlocking {
        val insert = InsertRecentSearchUseCase_Factory.newInstance(gateway)
        val lists = Channel<List<BrowsablePlayable>>(Channel.UNLIMITED)
        // The collection never ends, so the test cancels it at the end; otherwise runBlocking
        // would wait for it.
        val watcher = launch(Dispatchers.Default) {
            GetRecentSearchesUseCase_Factory.newInstance(gateway).getRecentSearches().collect { lists.send(it) }
        }
        suspend fun expect(vararg ids: Long): List<BrowsablePlayable> = withTimeout(5000) {
            var list = lists.receive()
            // Skips lists that do not match yet, for example [1] after the first insert while
            // waiting for [2, 1].
            while (list.map { it.id } != ids.toList()) list = lists.receive()
            list
        }
        // Called with no ids, it waits for the empty list, so the history starts empty.
        expect()

        insert(item(1, Type.song)); Thread.sleep(5)
        insert(item(2, Type.episode)); Thread.sleep(5)
        expect(2, 1)
        insert(item(1, Type.song)) // searched again: one row, on top
        val listed = expect(1, 2)
        // The top row keeps the parent title and parent path given at insert.
        assertEquals("Albüm" to "/album/4", listed[0].parentTitle to listed[0].parentPath)
        // The second row, item 2, keeps its episode type and 190 seconds.
        assertEquals(Type.episode to 190L, listed[1].type to listed[1].durationInSeconds)

        // The use case is invoked with id 1, which leaves only item 2.
        DeleteRecentSearchUseCase_Factory.newInstance(gateway)(1)
        expect(2)
        // Clearing takes no argument and empties the whole history, which expect() confirms.
        ClearRecentSearchesUseCase_Factory.newInstance(gateway)()
        expect()
        watcher.cancel()
    }
}
