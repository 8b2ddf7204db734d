/*
 * Walks the sign-in screens that a signed-out start opens. MainActivity opens the intro, and the
 * intro opens the three welcome pages with request 5511. The play button on the last page records
 * a select_button event and finishes the pages, and the intro then opens the chooser for sign-up.
 * The intro's own buttons open the chooser in sign-up mode (1) or login mode (2), or the account
 * info page, each with request 1461. RecordedEvents shadows event logging so that events can be
 * inspected.
 */
package com.zaldedex.trtdinle.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.AppStart.Companion.waitUntil
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.RecordedEvents
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.sso.SSOActivity
import com.zaldedex.trtdinle.presentation.sso.SSOActivityIntro
import com.zaldedex.trtdinle.presentation.sso.SSOChooserActivitySignup
import com.zaldedex.trtdinle.presentation.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity.IntentForResult

/** The sign-in screens from the app's start: welcome pages, the intro and its buttons. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RecordedEvents::class])
class SignInScreensTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun close() = SignInFlow.close()

    @Test
    fun theWelcomePagesLeadThroughTheIntroToSignUp() {
        val intro = SignInFlow.intro()
        val welcome = SignInFlow.next<WelcomeActivity>(intro, 5511)
        val pager = welcome.findViewById<ViewPager>(R.id.vpPages)
        assertEquals(3, pager.adapter!!.count)
        AppStart.screenshot(welcome.window.decorView, "signin-welcome-1")
        // Jumps straight to the last page without smooth scrolling, so no animation is left
        // pending.
        pager.setCurrentItem(2, false)
        waitUntil { true }
        // The indicator's first child holds one dot per page, so its child count matches the
        // adapter's 3 pages.
        val dots = welcome.findViewById<DotsIndicator>(R.id.dots_indicator_white).getChildAt(0) as ViewGroup
        assertEquals(3, dots.childCount)
        AppStart.screenshot(welcome.window.decorView, "signin-welcome-3")
        // Clears the earlier events, so that the check below sees only those from the play button.
        RecordedEvents.events.clear()
        // Only the pager's current page has userVisibleHint set, so single() picks the last page's
        // fragment and also checks that no other page is marked visible.
        @Suppress("DEPRECATION") welcome.supportFragmentManager.fragments.single { it.userVisibleHint }.requireView().findViewById<View>(R.id.btnPlay).performClick()
        assertTrue(RecordedEvents.events.any { it.first == "select_button" })
        assertTrue(welcome.isFinishing)
        SignInFlow.answer(intro, welcome)
        val signUp = shadowOf(intro).nextStartedActivityForResult
        assertEquals(SSOChooserActivitySignup::class.java.name, signUp.intent.component!!.className)
        // Once the welcome pages finish, the intro goes on to sign-up, which extra.open.for = 1
        // selects.
        assertEquals(1, signUp.intent.getIntExtra("extra.open.for", 0))
    }

    @Test
    fun theIntroButtonsOpenTheChooserInItsModeOrTheAccountPage() {
        val intro = SignInFlow.intro()
        shadowOf(intro).nextStartedActivityForResult // the welcome pages
        AppStart.screenshot(intro.window.decorView, "signin-intro")
        // Every button is expected to use request code 1461, and the assertion inside checks that
        // for each one.
        fun click(id: Int): IntentForResult {
            intro.findViewById<View>(id).performClick()
            return shadowOf(intro).nextStartedActivityForResult.also { assertEquals(1461, it.requestCode) }
        }
        assertEquals(1, click(R.id.btSignup).intent.getIntExtra("extra.open.for", 0))
        assertEquals(2, click(R.id.btLogin).intent.getIntExtra("extra.open.for", 0))
        click(R.id.btInfo).intent.let {
            assertEquals(SSOActivity::class.java.name, it.component!!.className)
            assertEquals("INFO", it.getStringExtra("SSO_ACTION"))
        }
    }
}
