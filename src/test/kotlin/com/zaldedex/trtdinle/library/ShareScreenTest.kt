/*
 * Checks that every button on the share screen starts the intent its target needs, for a playlist
 * whose menu is opened through MainActivity.showThreeDot. Target apps are first registered in
 * Robolectric's package manager so the screen finds them installed. Each click starts one
 * activity, which started() takes from the shadow activity's queue, so clicks and checks must
 * alternate. The messaging targets all carry the same message and link, and the picture targets
 * also check the file written to the cache and its content URI.
 */
package com.zaldedex.trtdinle.library

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.FileProvider
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.share.ShareFragment
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The share screen as the three-dot menu opens it, with the target apps installed. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RecordedCommands::class])
class ShareScreenTest : LibraryHarness() {

    /**
     * The playlist's share link; the share message ends with it and the copy button puts it on the
     * clipboard alone.
     */
    private val link = "https://www.soundwave.example/playlist/gece-cazi"

    /** An app with a launcher activity (and the actions it takes). */
    private fun install(pkg: String, vararg actions: String) {
        // Robolectric's package manager shadow, where the target apps are registered.
        val pm = shadowOf(app.packageManager)
        val activity = ComponentName(pkg, "$pkg.Main")
        // A launcher activity named after the package makes the package count as installed.
        pm.addActivityIfNotPresent(activity)
        pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // One image/jpeg filter per extra action, so the app also answers that action.
        actions.forEach { pm.addIntentFilterForActivity(activity, IntentFilter(it, "image/jpeg")) }
    }

    /**
     * Waits until an intent has been started and removes it, so each call returns the next one in
     * order.
     */
    private fun started(): Intent = waitFor("an activity started") { shadowOf(activity).nextStartedActivity }

    @Test
    fun eachTargetOpensWithTheItemsLink() {
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET) // as Android grants it at install
        // FileProvider keeps each authority's roots in a static map, which outlives the app data
        // directory Robolectric makes anew for each test
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The two messaging targets need only to be installed; the picture target also takes the
        // story action.
        listOf("com.whatsapp", "com.twitter.android").forEach { install(it) }
        install("com.instagram.android", "com.instagram.share.ADD_TO_STORY")
        startInTheLibrary()
        // The menu options are built from the playlist's own fields, including its share URL.
        val playlist = detail("/playlist/gece-cazi")
        activity.showThreeDot(ThreeDotOptions().threeDotOptions {
            title = playlist.title
            imageUrl = playlist.imageUrl
            type = ThreeDotOptions.ThreeDotType.Playlist
            contentId = playlist.id
            shareUrl = playlist.shareUrl
            realType = Type.playlist
        })
        // The share button opens ShareFragment, which is used only once it is resumed.
        menu().binding.btShare.performClick()
        val share = waitFor("share screen") { activity.supportFragmentManager.fragments.filterIsInstance<ShareFragment>().firstOrNull { it.isResumed } }
        val view = share.requireView()
        println("SHOT ${AppStart.screenshot(view, "share")}")
        // Expected message: the title in a fixed sentence, a newline, then the link.
        val text = "TRT Dinle'den Gece Cazı. Dinlemek ister misin?\n$link"

        // Both messaging targets get an ACTION_SEND bound to their package, with the message in
        // EXTRA_TEXT.
        for ((button, app) in listOf(R.id.btWhatsapp to "com.whatsapp", R.id.btTwitter to "com.twitter.android")) {
            view.findViewById<android.view.View>(button).performClick()
            started().let {
                assertEquals(listOf(Intent.ACTION_SEND, app, text), listOf(it.action, it.`package`, it.getStringExtra(Intent.EXTRA_TEXT)))
            }
        }

        // SMS goes by ACTION_VIEW on the sms: URI with the message under sms_body rather than
        // EXTRA_TEXT.
        view.findViewById<android.view.View>(R.id.btSms).performClick()
        started().let {
            assertEquals(listOf(Intent.ACTION_VIEW, Uri.parse("sms:"), text), listOf(it.action, it.data, it.getStringExtra("sms_body")))
        }

        // The other-apps button wraps the send intent in a chooser, so the message sits in the
        // inner EXTRA_INTENT.
        view.findViewById<android.view.View>(R.id.btOther).performClick()
        started().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            assertEquals(text, it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        }

        // Copying puts only the link on the clipboard and confirms with a toast.
        view.findViewById<android.view.View>(R.id.btLink).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Kopyalandı", ShadowToast.getTextOfLatestToast())

        // Instagram: the item's picture (cover, title) rendered, written under cache/igStory and
        // shared through the app's FileProvider; the story also carries the link
        view.findViewById<android.view.View>(R.id.btInstagram).performClick()
        started().let {
            assertEquals(listOf(Intent.ACTION_SEND, "com.instagram.android", "image/*"), listOf(it.action, it.`package`, it.type))
            assertPicture(it.getParcelableExtra(Intent.EXTRA_STREAM)!!)
        }
        // The story is started for a result, so it is read from the for-result queue; entries
        // there with another action are skipped.
        view.findViewById<android.view.View>(R.id.btIstaStory).performClick()
        waitFor("story") {
            generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.firstOrNull { it.action == "com.instagram.share.ADD_TO_STORY" }
        }.let {
            assertEquals(listOf("com.instagram.share.ADD_TO_STORY", link), listOf(it.action, it.getStringExtra("content_url")))
            assertPicture(it.getParcelableExtra("interactive_asset_uri")!!)
        }

        // Facebook (its app not installed): the SDK's web feed dialog, where the SDK leaves the app
        view.findViewById<android.view.View>(R.id.btFacebook).performClick()
        // With no app of its own installed, this target starts the SDK's activity, whose arguments
        // ask for a feed action with the link in its params.
        started().let {
            assertEquals("com.facebook.FacebookActivity", it.component!!.className)
            val args = it.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS")!!
            assertEquals(listOf("feed", link), listOf(args.getString("action"), args.getBundle("params")!!.getString("link")))
        }

        view.findViewById<android.view.View>(R.id.btBack).performClick()
        idle()
        // After back and idle, the fragment is either still being removed or no longer added.
        assertTrue(share.isRemoving || !share.isAdded)
    }

    /**
     * Both picture targets must share the same content URI under the app's share authority and a
     * non-empty file at the matching path under the cache, so igStory in the URI maps to
     * cache/igStory.
     */
    private fun assertPicture(uri: Uri) {
        assertEquals("content://com.zaldedex.trtdinle.share/igStory/JPEG_gece-cazi.png", uri.toString())
        assertTrue(File(app.cacheDir, "igStory/JPEG_gece-cazi.png").length() > 0)
    }
}
