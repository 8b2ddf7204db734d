package com.zaldedex.trtdinle.account

import android.app.Activity
import android.content.Intent
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.AppStart.Companion.waitUntil
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.sso.SSOActivityIntro
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Walks the sign-in screens as the app opens them: each started activity is built from its intent. */
internal object SignInFlow {
    private val built = mutableListOf<ActivityController<out Activity>>()

    /** Destroys the screens built here: their components (kept statically) go with them. */
    fun close() {
        built.forEach { it.pause().stop().destroy() }
        built.clear()
    }

    /** MainActivity started without a session (waits until it opens the intro). */
    fun main(): MainActivity {
        AppStart.bindMusicService()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().visible().get()
        waitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        return main
    }

    fun intro(main: Activity = main()): SSOActivityIntro = next(main, 1461)

    /** Builds the activity [from] started last for [requestCode]. */
    inline fun <reified T : Activity> next(from: Activity, requestCode: Int): T {
        val started = shadowOf(from).nextStartedActivityForResult
        assertEquals(T::class.java.name, started.intent.component!!.className)
        assertEquals(requestCode, started.requestCode)
        return Robolectric.buildActivity(T::class.java, started.intent).setup().visible().also { built += it }.get()
    }

    /** Hands the finished [child]'s result back to [parent]. */
    fun answer(parent: Activity, child: Activity) =
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
}
