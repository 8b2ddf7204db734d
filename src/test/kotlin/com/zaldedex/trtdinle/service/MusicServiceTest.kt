/*
 * Exercises MusicService without its UI. Each test creates the service, reads state, repeat and
 * shuffle through a MediaControllerCompat, and sends commands straight to the session callback,
 * which is reached by reflection. play builds the command Bundle with WAV URLs under the
 * backend.url system property. waitFor runs the main looper in 50 ms steps and hands the service
 * each intent it starts on itself, counting TRACK_ENDED in endedCount. awaitQueue polls the
 * queue's fields without running the looper.
 */
package com.zaldedex.trtdinle.service

import android.app.AlarmManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.core.MediaId
import com.zaldedex.trtdinle.core.MediaIdCategory
import com.zaldedex.trtdinle.core.entity.track.Playable
import com.zaldedex.trtdinle.core.entity.track.Podcast
import com.zaldedex.trtdinle.core.entity.track.Radio
import com.zaldedex.trtdinle.core.entity.track.Song
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase
import com.zaldedex.trtdinle.player.field
import com.zaldedex.trtdinle.service.music.MusicService
import com.zaldedex.trtdinle.service.music.player.crossfade.CrossFadePlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.time.Duration

@RunWith(AppTestRunner::class)
class MusicServiceTest {

    private lateinit var controller: ServiceController<MusicService>
    private lateinit var service: MusicService
    private lateinit var client: MediaControllerCompat

    @Before
    fun setUp() {
        controller = Robolectric.buildService(MusicService::class.java).create()
        service = controller.get()
        // The client connects through the session token to the service's own session. This works
        // only once the session exists, after create.
        client = MediaControllerCompat(service, service.mediaSession.sessionToken)
    }

    @After
    fun tearDown() {
        controller.destroy()
    }

    @Test
    fun aListPlaysTheClickedItemThenNextThenTheRelatedList() {
        // Two one-second songs are loaded, starting at 1102 with a related playlist path, without
        // playing yet.
        play(listOf(song(1102, 1), song(1103, 1)), 1102, randomPath = "/playlist/yaz-esintisi", playWhenReady = false)
        waitFor("first prepared") { state()?.state == PlaybackStateCompat.STATE_PAUSED && mediaIdOfState() == 1102L }
        // The media id joins the PLAYLISTS category, its value 1001 and the leaf, as built in
        // play.
        assertEquals("PLAYLISTS/1001|1102", metadata()!!.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
        // Queue ids follow list order, starting at 0.
        assertEquals(listOf(0L, 1L), queue()!!.map { it.queueId })
        assertEquals("PLAYLISTS/1001|1103", queue()!![1].description.mediaId)

        // the related playlist's path, then its list, arrive before the last song ends
        awaitQueue("related path") { field(it, "lastRandonPlaylistPath") != null }
        // Skipping goes directly through the callback, not the client.
        callback().onSkipToNext()
        waitFor("second playing") { playing() == 1103L }
        awaitQueue("related list") { field(field(it, "lastRandomPlaylistPathAndResponse")!!, "listToQueue") != null }
        // With the related list loaded, the metadata's skip_next extra reads 1.
        assertEquals(1L, metadata()!!.getLong("MusicConstants.extra.skip_next"))
        // A list item's notification has three actions, while the radio below has one.
        assertEquals(3, shadowOf(service).lastForegroundNotification.actions.size)

        // the end of the last item appends the related playlist and plays its first
        waitFor("related first playing") { playing() == 1101L }
        // The queue keeps the two played songs, then the related playlist appended after them,
        // beginning 1101, 1102.
        assertEquals(listOf(1102L, 1103L, 1101L, 1102L), queue()!!.take(4).map { MediaId.fromString(it.description.mediaId!!).leaf })
    }

    @Test
    fun anEpisodeStartsAtThePositionAskedForAndARadioHasOnlyPlayPause() {
        // The episode is 30 seconds long and is asked to start at 5000 ms.
        play(listOf(episode(2102, 30)), 2102, seekTo = 5000)
        idle()
        // The session already reports the requested position right after the command.
        assertEquals(5000L, state()!!.position)
        waitFor("episode playing") { playing() == 2102L && player().currentPosition >= 5000 }

        val radio = Radio(401, "Martı Radyo", "Canlı Radyo", null, "${backend()}/media/radio-401-30s.wav", null, null,
            null, null, Type.channel, false, null, null, null, "/channel/marti-radyo", null, null)
        play(listOf(radio), 401)
        waitFor("radio playing") { playing() == 401L }
        // REAL_TYPE stores the Type enum's ordinal as a Long.
        assertEquals(Type.channel.ordinal.toLong(), metadata()!!.getLong("MusicConstants.extra.REAL_TYPE"))
        assertEquals(1, shadowOf(service).lastForegroundNotification.actions.size)
    }

    @Test
    fun pauseAndResume() {
        play(listOf(song(1102, 30)), 1102)
        waitFor("playing") { playing() == 1102L }
        callback().onPause()
        idle()
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state()!!.state)
        assertFalse(player().playWhenReady)
        callback().onPlay()
        idle()
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state()!!.state)
        assertTrue(player().playWhenReady)
    }

    @Test
    fun repeatOnePlaysTheEndedItemAgain() {
        // Two toggles from the default setting reach REPEAT_MODE_ONE.
        callback().onCustomAction("ACTION_TOGGLE_REPEAT", null)
        callback().onCustomAction("ACTION_TOGGLE_REPEAT", null)
        assertEquals(PlaybackStateCompat.REPEAT_MODE_ONE, client.repeatMode)
        play(listOf(song(1102, 1), song(1103, 1)), 1102)
        // The first item playing again after an end counts as the repeat. The second item must not
        // start instead.
        waitFor("the first item again after its end") { endedCount > 0 && playing() == 1102L }
    }

    @Test
    fun shuffleKeepsEveryItemAndUnshuffleRestoresTheOrder() {
        // Four 30-second songs, 1101 to 1104, start at 1103, which has queue id 2.
        play((1101L..1104L).map { song(it, 30) }, 1103, playWhenReady = false)
        idle()
        callback().onCustomAction("ACTION_TOGGLE_SHUFFLE", null)
        assertEquals(PlaybackStateCompat.SHUFFLE_MODE_ALL, client.shuffleMode)
        val shuffled = queue()!!.map { it.queueId }
        assertEquals(listOf(0L, 1L, 2L, 3L), shuffled.sorted())
        // The current item moves to the front of the shuffled queue, and every id is kept.
        assertEquals(2L, shuffled.first())
        callback().onCustomAction("ACTION_TOGGLE_SHUFFLE", null)
        // The second toggle restores the list order.
        assertEquals(listOf(0L, 1L, 2L, 3L), queue()!!.map { it.queueId })
    }

    @Test
    fun theSpeedSetInThePreferencesReachesThePlayer() {
        play(listOf(song(1102, 30)), 1102)
        waitFor("playing") { playing() == 1102L }
        // Only the preference is changed; the service must pass the new speed to the player on its
        // own.
        app().coreComponent.musicPrefs().playbackSpeed = 1.5f
        waitFor("speed applied") { player().playbackParameters.speed == 1.5f }
    }

    @Test
    fun theSleepTimerAlarmPausesAndResetsTheTimer() {
        play(listOf(song(1102, 30)), 1102)
        waitFor("playing") { playing() == 1102L }
        val sleepTimer = SleepTimerUseCase(app(), app().coreComponent.prefs())
        // The timer is due one minute from now. The alarm it schedules is fired at once by handing
        // its saved intent to the service.
        sleepTimer.set(60_000, 60_000, System.currentTimeMillis() + 60_000)
        val alarm = shadowOf(app().getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        controller.withIntent(shadowOf(alarm.operation).savedIntent).startCommand(0, 0)
        idle()
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state()!!.state)
        // After firing, the stored timer is no longer set.
        assertFalse(sleepTimer.getLast().isSet())
    }

    @Test
    fun aSleepTimerUntilTheEndPausesWhenTheItemEnds() {
        // Every argument is Long.MAX_VALUE, the case the test name calls until the end.
        SleepTimerUseCase(app(), app().coreComponent.prefs()).set(Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE)
        play(listOf(song(1102, 1), song(1103, 1)), 1102)
        waitFor("the end of the first item") { endedCount > 0 }
        idle()
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state()!!.state)
        // Playback stops on the ended item, with the second item not started.
        assertEquals(1102L, mediaIdOfState())
        // The timer is cleared once it has paused playback.
        assertFalse(SleepTimerUseCase(app(), app().coreComponent.prefs()).getLast().isSet())
    }

    @Test
    fun anExpiredUrlIsSignedAgainAndPlaysOn() {
        // The query parameter exp=1 marks this URL for the check below.
        val expired = song(1102, 1).copy(url = "${backend()}/media/song-1102-1s.wav?exp=1")
        play(listOf(expired), 1102)
        waitFor("played to its end with a fresh URL") { endedCount > 0 }
        // The item that played to its end carries a new URL whose exp is greater than 1.
        assertTrue(player().currentMediaItem!!.playbackProperties!!.uri.getQueryParameter("exp")!!.toLong() > 1)
    }

    @Test
    fun forceCloseStopsPlaybackAndTheService() {
        play(listOf(song(1102, 30)), 1102)
        waitFor("playing") { playing() == 1102L }
        // The service receives the close intent as a start command, as Android would deliver it.
        controller.withIntent(Intent().setAction("action.force.close")).startCommand(0, 0)
        idle()
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state()!!.state)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    // ---- the client's side -------------------------------------------------------------------

    private fun backend() = System.getProperty("backend.url")
    private fun app() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Each URL names the id and the length in seconds, e.g. song-1102-1s.wav for a one-second
     * song.
     */
    private fun song(id: Long, seconds: Int) = Song(
        id, "Şarkı $id", "Sanatçı", null, "${backend()}/media/song-$id-${seconds}s.wav",
        false, null, "/song/$id", Type.song, "0:0$seconds", seconds.toLong(), 1001, null, null,
        "/playlist/yaz-esintisi", "Yaz Esintisi", null, null
    )

    /** MediaProvider.playFromMediaIdWithList as the contract sends it. */
    private fun play(list: List<Playable>, id: Long, randomPath: String? = null, seekTo: Long = 0, playWhenReady: Boolean = true) {
        // The media id is built as PLAYLISTS with category value 1001 and the leaf id, which
        // prints as "PLAYLISTS/1001|1102" for 1102.
        val mediaId = MediaId.playableItem(MediaId.createCategoryValue(MediaIdCategory.PLAYLISTS, "1001"), id)
        callback().onPlayFromMediaId(mediaId.toString(), Bundle().apply {
            // Playables go in as Parcelables under the keys the service reads.
            putParcelableArrayList("EXTRA_PLAYABLE_LIST", ArrayList<Parcelable>(list.map { it as Parcelable }))
            putString("EXTRA_RANDOM_PLAYLIST_PATH", randomPath)
            putLong("EXTRA_SEEK_TO", seekTo)
            putBoolean("EXTRA_PLAY_WHEN_READY", playWhenReady)
        })
    }

    private fun episode(id: Long, seconds: Long) = Podcast(
        id, "Bölüm $id", "1. Bölüm", null, "${backend()}/media/episode-$id-${seconds}s.wav", null, seconds, 2001, null,
        null, "Kitap Kokusu", "/show/kitap-kokusu", false, null, null, null, false, 0.0, false, Type.episode
    )

    private fun state(): PlaybackStateCompat? = client.playbackState

    /**
     * The state's extras name the current item. This returns its leaf id, or null when the state
     * or the extra is missing.
     */
    private fun mediaIdOfState(): Long? = state()?.extras?.getString("EXTRA_MEDIA_ID")?.let { MediaId.fromString(it).leaf }

    /** The leaf of "EXTRA_MEDIA_ID" while the session says PLAYING. */
    private fun playing(): Long? = mediaIdOfState()?.takeIf { state()!!.state == PlaybackStateCompat.STATE_PLAYING }

    /** The ExoPlayer now playing (the switcher's current one). */
    private fun player(): SimpleExoPlayer {
        // The service's player holds a delegate whose current CrossFadePlayer wraps the ExoPlayer,
        // reached here by reflection.
        val current = field(field(service.player, "playerDelegate")!!, "current")
        return (current as CrossFadePlayer).getPlayer() as SimpleExoPlayer
    }

    // Robolectric's media session service is a stub: a MediaControllerCompat gets the playback
    // state, repeat and shuffle through the compat session's own binder, but its commands, the
    // metadata and the queue would travel through the framework. They are taken where the compat
    // session keeps them.
    private fun impl(): Any = field(service.mediaSession, "mImpl")!!
    /**
     * Calling the callback directly skips the framework path, which Robolectric doesn't carry.
     */
    private fun callback() = field(impl(), "mCallback") as MediaSessionCompat.Callback
    private fun metadata() = field(impl(), "mMetadata") as MediaMetadataCompat?
    @Suppress("UNCHECKED_CAST")
    private fun queue() = field(impl(), "mQueue") as List<MediaSessionCompat.QueueItem>?

    /** Waits, with the player's clock held, until the queue's stand-in answers are in ([ready]). */
    private fun awaitQueue(what: String, ready: (queue: Any) -> Boolean) {
        // The queue object is the one the session callback holds. ready reads its fields by
        // reflection.
        val queue = field(callback(), "queue")!!
        val end = System.currentTimeMillis() + 20_000
        // The main looper isn't run here, so playback doesn't advance while the queue's answers
        // arrive.
        while (!ready(queue)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /**
     * This counts the TRACK_ENDED intents waitFor has delivered to the service in this test.
     */
    private var endedCount = 0

    /**
     * This runs every main-looper task already due, without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (and so the player's events) until [done]; intents the service sends itself are delivered as Android would. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; state ${state()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // An intent the service started on itself is delivered back to it as a start command,
            // and track ends are counted on the way.
            shadowOf(service.application).nextStartedService?.let {
                if (it.action == "TRACK_ENDED") endedCount++
                controller.withIntent(it).startCommand(0, 0)
            }
            // The short sleep lets the player's own threads make progress between looper steps.
            Thread.sleep(2)
        }
    }
}
