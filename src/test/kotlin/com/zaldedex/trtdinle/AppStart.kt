package com.zaldedex.trtdinle

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zaldedex.trtdinle.app.App
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command: App starts as on a device (AppTestRunner), then the manifest's
 * launcher activity; each screen reached is written as a PNG under target/screens/.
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
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(activityClass as Class<Activity>, Intent(Intent.ACTION_MAIN))
            .setup().visible().get()
        ShadowLooper.idleMainLooper()
        println("START: ${screenshot(activity.window.decorView, "start")}")
    }

    companion object {
        /** Renders the view into target/screens/<name>.png and returns the file. */
        fun screenshot(view: View, name: String): File {
            val width = view.width.takeIf { it > 0 } ?: 1080
            val height = view.height.takeIf { it > 0 } ?: 1920
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screens/$name.png").absoluteFile
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
