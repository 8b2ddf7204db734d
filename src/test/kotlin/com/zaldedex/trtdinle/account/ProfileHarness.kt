/*
 * Gives the profile tests a shared path to the profile screen. openProfile signs in the user
 * "new", binds the music service, starts MainActivity, waits for the dashboard avatar, taps it,
 * and builds ProfileActivity from the intent MainActivity started for a result. Every activity
 * built through open is recorded in started, so destroy can tear them all down after each test.
 * Subclasses may read main only after openProfile has set it.
 */
package com.zaldedex.trtdinle.account

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.AppStart.Companion.waitUntil
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.profile.ProfileActivity
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** What the profile tests share: a new user's dashboard, whose avatar opens the profile. */
abstract class ProfileHarness {

    protected val app get() = ApplicationProvider.getApplicationContext<App>()
    protected val prefs get() = app.coreComponent.prefs()
    protected lateinit var main: MainActivity
    /**
     * Kept in start order so that destroy, walking it reversed, closes the profile before the
     * MainActivity that opened it.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @After
    fun destroy() = started.asReversed().forEach { it.pause().stop().destroy() }

    protected fun openProfile(): ProfileActivity {
        AppStart.signIn("new")
        AppStart.bindMusicService()
        main = open(Intent(app, MainActivity::class.java))
        // Allows up to 30_000 for the dashboard's first load; the avatar is clicked only once it
        // is shown.
        waitUntil(30_000) { main.findViewById<View>(R.id.ivProfile)?.isShown == true }
        main.findViewById<View>(R.id.ivProfile).performClick()
        val profile = open<ProfileActivity>(shadowOf(main).nextStartedActivityForResult.intent)
        // The name text is filled only once the profile has been fetched, so an empty name means
        // the screen is not ready yet.
        waitUntil { profile.findViewById<android.widget.TextView>(R.id.tvName).text.isNotEmpty() }
        return profile
    }

    /** Starts the screen an intent names, as Android would. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().visible()
            .also { started += it }.get()
}
