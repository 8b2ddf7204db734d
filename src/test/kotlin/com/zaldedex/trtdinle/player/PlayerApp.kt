/*
 * Builds the whole app for a player test and is the only thing that moves it forward. Its init
 * signs up a user, stores a genre, creates the MusicService, points MediaSessionRelay at the
 * service's session and registers the service's binder for binding, then starts MainActivity with
 * a VIEW intent for the link. step idles the main looper for 10 ms, relays the session's metadata
 * and queue to the activity's controller, and passes an intent started for MusicService to the
 * service. waitFor, play, pause and expand repeat step, and the view accessors look the player's
 * fragments up afresh on each call. close must run after each test because the relay's state is
 * static.
 */
package com.zaldedex.trtdinle.player

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.media.MediaBrowserServiceCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.core.interactor.AddUserConfigUseCase
import com.zaldedex.trtdinle.network.Net
import com.zaldedex.trtdinle.network.data.model.userConfig.AddUserConfigRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.service.music.MusicService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.time.Duration

/**
 * Throws if the view has no child with this id, so a wrong id fails the test instead of reading as
 * empty.
 */
internal fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()
/**
 * True only for VISIBLE, so both INVISIBLE and GONE count as hidden.
 */
internal fun View.visible(id: Int) = requireViewById<View>(id).visibility == View.VISIBLE

/**
 * The app as a returning user starts it from a link (a signed-up user with a genre, so the home
 * page and then the link's screen open), with the music service bound to MainActivity's media
 * browser. The test clock runs at about the wall clock's pace (see RealTimeAudioTrack).
 */
internal class PlayerApp(link: String) {

    val app: App = ApplicationProvider.getApplicationContext()
    /**
     * Kept so that started intents can be delivered as start commands and the service can be
     * destroyed in close.
     */
    private val serviceController: ServiceController<MusicService>
    val service: MusicService
    val activity: MainActivity

    init {
        Net.signUp()
        // blockingFirst makes the genre request finish before the activity starts and reads the
        // user's settings.
        AddUserConfigUseCase(Net.api).addUserConfig(AddUserConfigRequest(UserConfigType.userGenre, listOf(301L))).blockingFirst()
        serviceController = Robolectric.buildService(MusicService::class.java).create()
        service = serviceController.get()
        // Clears cached metadata and queue left by an earlier test before pointing the relay at
        // this service's session.
        MediaSessionRelay.reset()
        MediaSessionRelay.session = service.mediaSession
        // Any binding to MusicService then receives this service's binder, so the activity's media
        // browser connects to the same instance the test drives.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MusicService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        )
        // The link path is appended to a base URL, and setup takes the activity through its start
        // to the resumed state.
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listen.example$link")))
            .setup().get()
    }

    fun close() {
        serviceController.destroy()
        MediaSessionRelay.reset()
    }

    /** 10 ms of the app's time: the main looper, what the session published, intents to the service. */
    fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        MediaSessionRelay.deliver(controller)
        // Takes at most one started intent per step, and an intent for any other class is taken
        // but not run.
        shadowOf(app).nextStartedService?.let {
            if (it.component?.className == MusicService::class.java.name) serviceController.withIntent(it).startCommand(0, 0)
        }
        // Lets wall time pass along with the 10 ms of looper clock, so work off the main thread
        // keeps up.
        Thread.sleep(10)
    }

    fun waitFor(what: String, done: () -> Boolean) {
        // Gives up after 20 s of wall time, and the check then throws with the name of what was
        // awaited.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            step()
        }
        // Five more steps (50 ms of clock) after the condition holds let views that react to it
        // update.
        repeat(5) { step() }
    }

    /**
     * Null until the activity's media browser has connected and set a controller.
     */
    val controller: MediaControllerCompat? get() = MediaControllerCompat.getMediaController(activity)
    val state: PlaybackStateCompat? get() = controller?.playbackState
    val playingId: Long? get() = activity.currentMetaData?.id

    /**
     * Flattens the fragment tree depth first, so a parent comes before its child fragments.
     */
    fun fragments(list: List<Fragment> = activity.supportFragmentManager.fragments): List<Fragment> =
        list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /**
     * Fragments that have no view yet, or have lost it, are skipped.
     */
    inline fun <reified T : Fragment> shown(): T? = fragments().filterIsInstance<T>().firstOrNull { it.view != null }

    val mini: View get() = activity.supportFragmentManager.findFragmentById(R.id.miniPlayerFragment)!!.requireView()
    val list: RecyclerView get() = activity.supportFragmentManager.findFragmentById(R.id.playerFragment)!!.requireView().requireViewById(R.id.list)
    /**
     * Null when the row at that adapter position is not laid out.
     */
    fun row(position: Int): View? = list.findViewHolderForAdapterPosition(position)?.itemView
    val controls: View get() = row(0)!!

    /** Taps the link's list screen's "play all" (a playlist) or its first row (an episode list). */
    fun play(root: () -> View?, rows: Int, target: (View) -> View) {
        // More than two items means the list has loaded its data, not only fixed rows.
        waitFor("the list") { (root()?.findViewById<RecyclerView?>(rows)?.adapter?.itemCount ?: 0) > 2 }
        target(root()!!).performClick()
        // Both conditions are needed, since the state can report playing before the activity has
        // metadata.
        waitFor("playing") { state?.state == PlaybackStateCompat.STATE_PLAYING && activity.currentMetaData != null }
    }

    fun pause() {
        mini.findViewById<View>(R.id.ivPause).performClick()
        waitFor("paused") { state?.state == PlaybackStateCompat.STATE_PAUSED }
    }

    fun expand() {
        mini.performClick()
        // Waits for the controls row as well as the expanded sheet, because controls reads row 0
        // with "!!".
        waitFor("the player") { activity.slidingPanel.state == BottomSheetBehavior.STATE_EXPANDED && row(0) != null }
    }

    companion object {
        const val PLAYLIST = "/playlist/yaz-esintisi"
        const val SHOW = "/show/kitap-kokusu"
    }
}
