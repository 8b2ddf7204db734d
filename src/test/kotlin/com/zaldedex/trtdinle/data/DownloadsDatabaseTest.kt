/*
 * Exercises the downloads repository from the app's CoreComponent against its Room database. The
 * tests insert contents with their playables and drive per-playable download states through the
 * repository. They then read the results back as plain rows, as LiveData polled on Robolectric's
 * main looper, and as lists of ids returned by cleanup and retry calls. The last test writes a
 * version 1 schema into the database file before the repository first touches it, then checks that
 * the rows survive the migrations.
 */
package com.zaldedex.trtdinle.data

import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.core.entity.track.Artist
import com.zaldedex.trtdinle.core.interactor.search.GetRecentSearchesUseCase_Factory
import com.zaldedex.trtdinle.data.db.entities.ContentEntity
import com.zaldedex.trtdinle.data.db.entities.PlayableEntity
import com.zaldedex.trtdinle.data.db.entities.PlayableWithContent
import com.zaldedex.trtdinle.network.data.model.detail.Audio
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.data.model.search.GenresItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import java.util.Date

/** The downloads database (Room, file "db") as CoreComponent builds it. */
@RunWith(AppTestRunner::class)
class DownloadsDatabaseTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * A getter, so the repository is fetched from coreComponent on each use rather than once when
     * the test is built.
     */
    private val repo get() = app.coreComponent.downloadsRepository()
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    /**
     * insertDate defaults to now, and the age test passes older dates to push a content past the
     * 14-day cutoff.
     */
    private fun content(id: Long, insertDate: Date = Date()) = ContentEntity(
        path = "/show/$id", id = id, title = "Show $id", coverImage = null, type = Type.show,
        genre = listOf(GenresItem(id = 1, title = "Caz")), position = 0.0, lastPlayed = false, shareUrl = null,
        insertDate = insertDate
    )

    /**
     * parentPath and parentContentId both point at the given content id, so the playable is stored
     * under that content. State defaults to -1 and retryCount to 0.
     */
    private fun playable(id: Long, contentId: Long, retryCount: Int = 0, state: Int = -1) = PlayableEntity(
        path = "/episode/$id", id = id, title = "Episode $id", coverImage = null, genre = null,
        type = Type.episode, artist = listOf(Artist(id = 3, title = "Sanatçı")), position = 12.5,
        audio = Audio(61.0, "https://cdn.example/$id.m3u8", "https://cdn.example/$id.mp3"),
        lastPlayed = false, shareUrl = null, parentPath = "/show/$contentId", parentContentId = contentId,
        downloadPercent = 0, downloadingState = state, retryCount = retryCount, insertDate = Date()
    )

    /**
     * Room's LiveData only runs its query while it has an active observer, hence observeForever.
     * The loop then idles the main looper up to 100 times, 20 ms apart, about 2 s, until a value
     * arrives.
     */
    private fun <T> LiveData<T>.await(): T? {
        observeForever { }
        repeat(100) { ShadowLooper.idleMainLooper(); value?.let { return it }; Thread.sleep(20) }
        return value
    }

    @Test
    fun contentWithTwoPlayablesIsReadBackWithItsDownloadState() {
        repo.insert(PlayableWithContent(content(10), listOf(playable(101, 10), playable(102, 10))))
        // Ids are passed as strings here. 101 ends at state 3 with 100 percent, and 102 at state 2
        // with 40 percent.
        repo.updateDownloadStateOfPlayable("101", 3, 100)
        repo.updateDownloadStateOfPlayable("102", 2, 40)
        assertEquals(1, repo.updateTotalPercentOfParentContent(10))
        repo.updateContentState(10) // one playable still downloading: the content keeps its state

        val stored = repo.getContentWithPlayables(10)!!
        assertEquals("Show 10", stored.content.title)
        assertEquals(listOf("Caz"), stored.content.genre!!.map { it.title })
        // 70 is the mean of the two playables' percents: (100 + 40) / 2.
        assertEquals(70, stored.content.totalPercent)
        // The content still holds 0 because 102 is not yet done or failed.
        assertEquals(0, stored.content.downloadingState)
        // Sorted by id because the order of the playables list is not asserted.
        val (first, second) = stored.playables.sortedBy { it.id }
        assertEquals(3 to 100, first.downloadingState to first.downloadPercent)
        assertEquals(2 to 40, second.downloadingState to second.downloadPercent)
        assertEquals("https://cdn.example/101.mp3", first.audio!!.downloadUrl)
        assertEquals("Sanatçı", first.artist!!.single().title)
        assertEquals(3, repo.getPlayableLive(101).await()!!.downloadingState)
        // Both playables are listed even though 102 is still at state 2.
        assertEquals(listOf(101L, 102L), repo.getLiveDownlodedPodcsts().await()!!.map { it.id }.sorted())

        // every playable done or failed: one failure makes the content failed (4), else done (3)
        repo.markItemAsFailed(102)
        repo.updateContentState(10)
        // With 101 at 3 and 102 at 4, one failure makes the content 4.
        assertEquals(4, repo.getContentLive(10).await()!!.downloadingState)
        // The failed download is reported by its content id, 10.
        assertEquals(listOf(10L), repo.getErrorDownload())
        repo.updateDownloadStateOfPlayable("102", 3, 100)
        repo.updateContentState(10)
        // With 102 moved back to state 3, both playables are done, so the content becomes 3. It is
        // looked up here through the playable's id.
        assertEquals(3, repo.getContentOfPlayable(102)!!.downloadingState)
    }

    @Test
    fun removingState5IsDeletedOnlyByDeleteRemovingPlayables() {
        repo.insert(PlayableWithContent(content(20), listOf(playable(201, 20), playable(202, 20))))
        // Marking 202 as removing only changes its state to 5; the row stays until
        // deleteRemovingPlayables runs.
        repo.markItemAsRemoving("202")
        assertEquals(5, repo.getPlayable(202)!!.downloadingState)
        repo.deleteRemovingPlayables()
        assertNull(repo.getPlayable(202))
        // Playable 201, never marked, stays under content 20.
        assertEquals(listOf(201L), repo.getContentWithPlayables(20)!!.playables.map { it.id })
    }

    @Test
    fun downloadsOlderThan14DaysGoAndTheirSingleDownloadsAreReturned() {
        val now = System.currentTimeMillis()
        // Content 1 is 15 days old and content 2 is 13 days old. Playable 12 is inserted under
        // both.
        repo.insert(PlayableWithContent(content(1, Date(now - 15 * day)), listOf(playable(11, 1), playable(12, 1))))
        repo.insert(PlayableWithContent(content(2, Date(now - 13 * day)), listOf(playable(12, 2), playable(21, 2))))

        // 12 is stored under both contents, so its file must stay: only 11 is handed back
        assertEquals(listOf(11L), repo.deleteOldDownloads())
        // Only content 1 is past the cutoff, so it and its own playable 11 are deleted.
        assertNull(repo.getContentWithPlayables(1))
        assertNull(repo.getPlayable(11))
        // Content 2 keeps both playables, including its own copy of 12.
        assertEquals(listOf(12L, 21L), repo.getContentWithPlayables(2)!!.playables.map { it.id }.sorted())
        // Content 2 is the only content left, and it is the only id returned here.
        assertEquals(listOf(2L), repo.getDistinctDownloadingStateDownloads())
    }

    @Test
    fun failedDownloadsAreRetriedWhileTheirRetryCountIsBelow3() {
        // 4 is the failed state; the completed one (3) is not retried
        repo.insert(PlayableWithContent(content(30), listOf(playable(301, 30, 0, 4), playable(302, 30, 2, 4), playable(303, 30, 0, 3))))
        // Trace of the four rounds: 301 (count 0) and 302 (count 2) are both below 3, so both
        // return and their counts become 1 and 3. Next, only 301 returns, going 1 to 2, then 2 to
        // 3. The fourth round returns nothing. Playable 303 is at state 3 and never appears.
        val rounds = (1..4).map { repo.getErrorDownloadsAndIncreaseRetryCount(30)!!.sorted() }
        assertEquals(listOf(listOf(301L, 302L), listOf(301L), listOf(301L), emptyList()), rounds)
    }

    @Test
    fun aVersion1DatabaseOpensAtVersion4WithItsRows() {
        // The parent directory is created because the databases folder may not exist yet in a
        // fresh test environment.
        val file = app.getDatabasePath("db").apply { parentFile!!.mkdirs() }
        // use closes the raw handle so Room can open the same file afterwards.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            // version 1 as the migrations imply: no insertDate/retryCount yet, no recent-search parentTitle
            db.execSQL("CREATE TABLE `content` (`contentPath` TEXT, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `noOfItems` INTEGER, `coverImage` TEXT, `genre` TEXT, `type` TEXT, `episodeNo` INTEGER, `duration` TEXT, `publish_date` TEXT, `showTitle` TEXT, `showId` INTEGER, `artist` TEXT, `position` REAL NOT NULL, `isLiked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `lastPlayed` INTEGER NOT NULL, `shareUrl` TEXT, `downloadingState` INTEGER NOT NULL, `totalPercent` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE INDEX `index_content_id` ON `content` (`id`)")
            // The primary key is (id, parentContentId), so one playable id can sit under several
            // contents, as in the age test.
            db.execSQL("CREATE TABLE `PlayableEntity` (`playablePath` TEXT, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `coverImage` TEXT, `genre` TEXT, `type` TEXT, `episodeNo` INTEGER, `playableDuration` TEXT, `publish_date` TEXT, `showTitle` TEXT, `showId` INTEGER, `artist` TEXT, `position` REAL NOT NULL, `isLiked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `lastPlayed` INTEGER NOT NULL, `shareUrl` TEXT, `parentPath` TEXT, `parentContentId` INTEGER NOT NULL, `downloadPercent` INTEGER NOT NULL, `downloadingState` INTEGER NOT NULL, `duration` REAL, `url` TEXT, `downloadUrl` TEXT, PRIMARY KEY(`id`, `parentContentId`))")
            db.execSQL("CREATE INDEX `index_PlayableEntity_parentContentId` ON `PlayableEntity` (`parentContentId`)")
            db.execSQL("CREATE TABLE `recent_searches_browsable_playable` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `imageUrl` TEXT, `viewType` TEXT NOT NULL, `title` TEXT NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `subTitle` TEXT, `audioUrl` TEXT, `duration` TEXT, `durationInSeconds` INTEGER, `insertionTime` INTEGER NOT NULL, `artist` TEXT, `genre` TEXT, `description` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `lastPlayed` INTEGER NOT NULL, `position` REAL NOT NULL, `parentPath` TEXT, `shareUrl` TEXT)")
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Room keeps its identity hash in this table under the fixed row id 42, so this makes
            // the file look like one Room wrote.
            db.execSQL("INSERT INTO room_master_table VALUES(42, 'version-1')")
            // Only NOT NULL columns get values here. The content is stored as finished: state 3,
            // 100 percent.
            db.execSQL("INSERT INTO content (id, title, type, position, isLiked, isFavorite, lastPlayed, downloadingState, totalPercent) VALUES (5, 'Eski', 'show', 0, 0, 0, 0, 3, 100)")
            // The audio link is a flat url column in version 1, and it is read back as audio.url
            // after opening.
            db.execSQL("INSERT INTO PlayableEntity (id, title, type, position, isLiked, isFavorite, lastPlayed, parentContentId, downloadPercent, downloadingState, url) VALUES (51, 'Bölüm', 'episode', 0, 0, 0, 0, 5, 100, 3, 'https://cdn.example/51.mp3')")
            db.execSQL("INSERT INTO recent_searches_browsable_playable (viewType, title, id, type, insertionTime, description, isLiked, isFavorite, lastPlayed, position) VALUES ('', 'Aranan', 77, 'song', 1, '', 0, 0, 0, 0)")
            // This sets SQLite's user_version, which Room reads as the schema version, so its
            // migrations run from 1 to 4.
            db.version = 1
        }
        // Taken before the first repository call, so any insertDate stamped during migration is at
        // or after this time.
        val beforeOpen = System.currentTimeMillis()

        val stored = repo.getContentWithPlayables(5)!!
        assertEquals("Eski" to 3, stored.content.title to stored.content.downloadingState)
        assertTrue(stored.content.insertDate.time >= beforeOpen) // 2->3 dates old rows at the migration
        val episode = stored.playables.single()
        assertEquals("https://cdn.example/51.mp3", episode.audio!!.url)
        // The migrated row carries retryCount 1, not the default 0 used by fresh inserts in this
        // test class.
        assertEquals(1, episode.retryCount)
        assertTrue(episode.insertDate.time >= beforeOpen)
        // first() takes the Flow's first emission; runBlocking suspends the test until it arrives.
        val recent = runBlocking { GetRecentSearchesUseCase_Factory.newInstance(app.coreComponent.recentSearches()).getRecentSearches().first() }
        assertEquals(listOf("Aranan"), recent.map { it.title })
        // parentTitle has no version 1 column, so the migrated search row reads back null.
        assertNull(recent.single().parentTitle)
    }
}
