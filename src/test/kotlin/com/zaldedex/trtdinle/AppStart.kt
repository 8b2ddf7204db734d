package com.zaldedex.trtdinle

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.core.interactor.AddUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.GetOnBoardingDataUseCase
import com.zaldedex.trtdinle.core.interactor.RegisterOrLoginSSOUseCase
import com.zaldedex.trtdinle.network.data.model.userConfig.AddUserConfigRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.service.music.MusicService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/**
 * The README's start command: App starts as on a device (AppTestRunner), then the manifest's
 * launcher activity; each screen reached is written as a PNG under target/screens/.
 * With -Dstart.user=<email>:<password> that user signs in first (its token saved as the sign-in
 * screens save it); -Dstart.user=new signs up a new user who has chosen one genre. Without it the
 * start has no token and opens the intro.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        println("START: App.onCreate ran to its end; backend stand-in at ${System.getProperty("backend.url")}")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)?.component?.className
        val activityClass = launcher?.let { runCatching { Class.forName(it) }.getOrNull() }
        if (activityClass == null) {
            println("START: no launcher activity in the build yet, so App alone was started")
            return
        }
        System.getProperty("start.user")?.takeIf { it.isNotBlank() }?.let { println("START: signed in as ${signIn(it)}") }
        bindMusicService()
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(activityClass as Class<Activity>, Intent(Intent.ACTION_MAIN)).create()
        val activity = controller.get()
        var tab: String? = null
        // Each screen (fragment) the activity shows is written when it resumes
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    if (f.id != R.id.fragmentContainer && f.id != android.R.id.content) return
                    println("START: ${f.javaClass.simpleName} ${screenshot(activity.window.decorView, f.javaClass.simpleName)}")
                    if (f.id == R.id.fragmentContainer) tab = f.javaClass.simpleName
                }
            }, false
        )
        controller.start().postCreate(null).resume().visible()
        // until the activity opens another one (sign-in, onboarding) or shows a tab
        waitUntil(30_000) { shadowOf(activity).peekNextStartedActivity() != null || tab != null }
        val next = shadowOf(activity).nextStartedActivity
        if (next != null) {
            @Suppress("UNCHECKED_CAST")
            val opened = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().visible().get()
            ShadowLooper.idleMainLooper()
            println("START: ${opened.javaClass.simpleName} ${screenshot(opened.window.decorView, opened.javaClass.simpleName)}")
        } else {
            Thread.sleep(500) // the images
            ShadowLooper.idleMainLooper()
            println("START: $tab ${screenshot(activity.window.decorView, tab!!)}")
        }
    }

    companion object {
        /** Renders the view into target/screens/<name>.png and returns the file. */
        fun screenshot(view: View, name: String): File {
            val width = view.width.takeIf { it > 0 } ?: 1080
            val height = view.height.takeIf { it > 0 } ?: 1920
            if (view.isLayoutRequested) { // a view added since the last layout pass
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                view.layout(0, 0, width, height)
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screens/$name.png").absoluteFile
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }

        /**
         * Robolectric connects a bindService call only to a binder registered for the service:
         * this registers the music service's own, so the activities' MediaBrowser connects to it.
         */
        fun bindMusicService() {
            val app = ApplicationProvider.getApplicationContext<App>()
            val service = Robolectric.buildService(MusicService::class.java).create().get()
            val binder = service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), binder)
        }

        /**
         * Signs in "<email>:<password>", or signs up a new user ("new") who then picks the first
         * onboarding genre, through the app's use cases; saves the token as the sign-in screens do.
         */
        fun signIn(user: String, withGenre: Boolean = true): String {
            val app = ApplicationProvider.getApplicationContext<App>()
            val api = app.coreComponent.abstractApiUtils()
            val sso = RegisterOrLoginSSOUseCase(api)
            val email = if (user == "new") "start-${System.nanoTime()}@test.example" else user.substringBefore(':')
            val response = if (user == "new") sso.registerSSO("Dinleyici", "gizli123", email).blockingFirst()
            else sso.loginSSO(user.substringAfter(':'), email).blockingFirst()
            app.coreComponent.prefs().token = checkNotNull(response.data) { "sign-in failed: ${response.error?.message}" }
                .session.sessionToken
            if (user == "new" && withGenre) {
                val genre = GetOnBoardingDataUseCase(api).getOnBoardingData().toList().blockingGet().firstNotNullOf { it.data?.genres?.firstOrNull() }
                AddUserConfigUseCase(api).addUserConfig(AddUserConfigRequest(UserConfigType.userGenre, listOf(genre.id)))
                    .blockingFirst()
            }
            return email
        }

        /** Runs the main looper with its clock (and lets Rx io threads answer) until the condition holds. */
        fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                if (condition()) return
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(20)
            }
        }
    }
}
