/*
 * Checks the profile screen reached from the dashboard avatar: each row's click starts the right
 * screen, a camera photo is turned upright by its EXIF orientation before cropping and upload, and
 * logout clears the session, the recent searches and the music service before restarting on the
 * intro. Other tests check that night mode is saved and applied again when the app starts, and
 * that the about links work. Screens are built from the intents the app starts, and each result is
 * handed back by hand with receiveResult. Screenshots are taken along the way with native
 * graphics.
 */
package com.zaldedex.trtdinle.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.exifinterface.media.ExifInterface
import com.zaldedex.trtdinle.AppStart.Companion.screenshot
import com.zaldedex.trtdinle.AppStart.Companion.waitUntil
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.core.interactor.GetProfileUseCase
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.fromNetwork
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.profile.AboutActivity
import com.zaldedex.trtdinle.presentation.profile.AppearanceActivity
import com.zaldedex.trtdinle.presentation.sso.SSOActivityIntro
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The profile screen from the dashboard's avatar: rows, photo, logout, appearance and about. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest : ProfileHarness() {

    /**
     * Pops the next activity started from the shadow's queue, so each tap sees only the intent its
     * own click started; if the click started nothing, the later dereference of the intent fails.
     */
    private fun Activity.tap(id: Int): Intent {
        findViewById<View>(id).performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun theProfileShowsTheUserAndItsRowsStartTheirScreens() {
        val profile = openProfile()
        assertEquals("Dinleyici", profile.findViewById<TextView>(R.id.tvName).text)
        assertEquals("0.1.86", profile.findViewById<TextView>(R.id.tvVersion).text)
        screenshot(profile.window.decorView, "profile")
        // The settings row opens the account page in edit mode, which the SSO_ACTION extra "EDIT"
        // selects.
        assertEquals("EDIT", profile.tap(R.id.tvSettings).getStringExtra("SSO_ACTION"))
        assertEquals(AboutActivity::class.java.name, profile.tap(R.id.tvAbout).component!!.className)
        assertEquals(AppearanceActivity::class.java.name, profile.tap(R.id.tvAppearance).component!!.className)
        assertEquals("market://details?id=com.zaldedex.trtdinle", profile.tap(R.id.tvRateApp).dataString)
        // The share and contact rows start a chooser; the intent the user would send is wrapped in
        // its EXTRA_INTENT, so it is unwrapped before checking.
        val share = profile.tap(R.id.tvShareApp).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "https://app.example/indir", share.action to share.getStringExtra(Intent.EXTRA_TEXT))
        val mail = profile.tap(R.id.tvContactUs).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:contact@support.example", mail.dataString)
    }

    @Test
    fun aCameraPictureIsTurnedByItsExifCroppedSquareAndUploaded() {
        val profile = openProfile()
        profile.findViewById<View>(R.id.btEditProfilePic).performClick()
        // Position 1 in the picture dialog's list is the camera entry, and it starts the capture
        // intent checked below.
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(1) // camera
        val camera = shadowOf(profile).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // the camera's picture: 200x100, left half red, shot turned (EXIF: rotate 90° to show)
        val shot = File(app.cacheDir, "pickimage/" + camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment)
        // Draws a 200x100 picture that is blue, with its left 100x100 square painted red, so the
        // turn can be read from pixel colours afterwards.
        val picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        Canvas(picture).drawRect(0f, 0f, 100f, 100f, Paint().apply { color = Color.RED })
        shot.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // The orientation tag is added after compressing, because Bitmap.compress writes no EXIF;
        // saveAttributes rewrites the file with the tag.
        ExifInterface(shot.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "${ExifInterface.ORIENTATION_ROTATE_90}") }.saveAttributes()
        // The camera returns OK with an empty intent; the app reads the picture from the file, not
        // from the result.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, Intent())

        val crop = shadowOf(profile).nextStartedActivityForResult.intent
        // The app writes the turned picture to igStory/JPEG_Profile before starting the cropper,
        // so the file can be checked here.
        val turned = File(app.cacheDir, "igStory/JPEG_Profile").inputStream().use { BitmapFactory.decodeStream(it) }
        // A 90° turn swaps the sides: 200x100 becomes 100x200, and the red left half ends up on
        // top, so pixel (50,20) is red and pixel (50,180) is blue.
        assertEquals(100 to 200, turned.width to turned.height) // upright: the left side on top
        assertTrue(Color.red(turned.getPixel(50, 20)) > 200 && Color.blue(turned.getPixel(50, 180)) > 200)
        // The cropper's confirm button has no id here, so it is reached by position: the second
        // child of the first group in the content view.
        val cropper = open<Activity>(crop)
        ((cropper.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as Button).performClick()
        shadowOf(profile).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        // The profile sets its own result to OK once the upload is done, so that signals when the
        // backend can be asked.
        waitUntil { shadowOf(profile).resultCode == Activity.RESULT_OK }
        // Reads the profile back from the backend to confirm that the uploaded picture became its
        // avatar URL.
        val image = GetProfileUseCase(app.coreComponent.abstractApiUtils(), prefs).getProfile().fromNetwork().data!!.imageUrl!!
        assertTrue(image, image.contains("/avatars/"))
        // The icon holds a BitmapDrawable only once the new picture has been loaded into it.
        waitUntil { profile.findViewById<ImageView>(R.id.icProfile).drawable is android.graphics.drawable.BitmapDrawable }
        screenshot(profile.window.decorView, "profile-photo")
    }

    @Test
    fun logoutClearsTheSessionAndRecentSearchesClosesTheMusicAndStartsOnTheIntro() {
        val profile = openProfile()
        val searches = app.coreComponent.recentSearches()
        // Stores a recent search first, so that logout's clearing of the table can be seen.
        runBlocking {
            searches.insertBrowsable(BrowsablePlayable(path = "/song/1", imageUrl = null, viewType = "search", title = "Şarkı", id = 1,
                type = Type.song, isLiked = false, isFavorite = false, shareUrl = null, parentGenre = null, parentId = 4,
                parentTitle = null, subTitle = null, audioUrl = null, duration = null, durationInSeconds = 0, artist = null,
                genre = null, position = 0.0, parentPath = null, isCompled = false))
        }
        profile.findViewById<View>(R.id.btLogout).performClick()
        waitUntil { profile.isFinishing }
        assertNull(prefs.token)
        // The table is cleared off the main thread, so the wait polls until the first emission of
        // getAll is empty.
        waitUntil { runBlocking { searches.getAll().first().isEmpty() } }
        // Drains the queue of started services until it returns null, and looks for the
        // force-close action sent to the music service.
        assertTrue(generateSequence { shadowOf(profile).nextStartedService }.any { it.action == "action.force.close" })

        val restart = shadowOf(profile).nextStartedActivity
        // CLEAR_TASK restarts the app on a fresh task, so the screens left from the signed-in
        // session are not kept.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // With no token, the restarted MainActivity opens the sign-in intro for a result.
        val again = open<MainActivity>(restart)
        waitUntil { shadowOf(again).peekNextStartedActivityForResult() != null }
        assertEquals(SSOActivityIntro::class.java.name, shadowOf(again).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun nightModeIsSavedAppliedAndAppliedAgainAtTheNextStart() {
        // The appearance screen is opened on its own, because picking a theme does not need a
        // session.
        val appearance = open<AppearanceActivity>(Intent(app, AppearanceActivity::class.java))
        appearance.findViewById<RadioButton>(R.id.rbNight).performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs.appearanceSelection)
        // Resetting to MODE_NIGHT_NO and then rerunning onCreate shows that the app start
        // reapplies the saved choice, so the mode is not just still set from the click.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        app.onCreate() // the next start
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val profile = openProfile()
        screenshot(profile.window.decorView, "profile-night")
    }

    @Test
    fun aboutOpensThePrivacyAndTermsPages() {
        val about = open<AboutActivity>(Intent(app, AboutActivity::class.java))
        screenshot(about.window.decorView, "profile-about")
        // Both links open the SSO web page; they differ only in the SSO_ACTION extra.
        assertEquals("PRIVACY", about.tap(R.id.tvPrivacy).getStringExtra("SSO_ACTION"))
        assertEquals("TERMS_OF_USE", about.tap(R.id.tvTermsOfUse).getStringExtra("SSO_ACTION"))
    }
}
