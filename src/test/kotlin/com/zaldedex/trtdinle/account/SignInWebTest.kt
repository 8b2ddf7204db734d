/*
 * Checks how SSOUtil sends each account action to its page. Each call on the intro starts
 * SSOActivity with request 1461, and the test reads the URL the WebView last loaded. On the login
 * page, the WebView client keeps navigation on the SSO host inside the page. A navigation to the
 * callback host is intercepted instead: its token query value is saved, and the activity finishes
 * OK with IS_SUCCESS and the LOGIN action, which finishes the intro too.
 */
package com.zaldedex.trtdinle.account

import android.app.Activity
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.presentation.sso.SSOActivity
import com.zaldedex.trtdinle.presentation.sso.SSOUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The account web pages (the SSO web site is a sign-in service: no page loads here). Each action
 * sends the WebView to its page; the site's navigation to the callback host hands back the token.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInWebTest {

    private val prefs get() = ApplicationProvider.getApplicationContext<App>().coreComponent.prefs()

    @After
    fun close() = SignInFlow.close()

    @Test
    fun eachActionLoadsItsPageAndTheCallbackSavesTheTokenAndReturnsThroughTheIntro() {
        val intro = SignInFlow.intro()
        shadowOf(intro).nextStartedActivityForResult // the welcome pages
        // The edit, forgot and change password pages carry the saved token in their query, so a
        // known token is set first.
        prefs.token = "t0" // as the pages that carry it are opened from a signed-in profile
        val base = "https://sso.broadcaster.example/"
        val back = "callback_url=www.callback.example"
        // Calls the SSOUtil action on the intro, then builds the SSOActivity it started, checking
        // that request code 1461 was used.
        fun open(go: (Activity) -> Unit): SSOActivity = go(intro).let { SignInFlow.next(intro, 1461) }
        // Only the pages that return to the app have callback_url; only the edit, forgot and
        // change password pages also carry token=t0; and the info page has no consumer.
        val pages = mapOf<(Activity) -> Unit, String>(
            SSOUtil::goSignUp to "register?$back&consumer=CONSUMER_ID",
            SSOUtil::goLogin to "login?$back&consumer=CONSUMER_ID",
            SSOUtil::goPrivacy to "gizlilik-politikasi?consumer=CONSUMER_ID",
            SSOUtil::goTermsOfUse to "kullanim-sartlari?consumer=CONSUMER_ID",
            SSOUtil::goInfo to "hesap-nedir",
            SSOUtil::goEditProfile to "account?$back&token=t0&consumer=CONSUMER_ID",
            SSOUtil::goForgotPassword to "forgotPassword?$back&token=t0&consumer=CONSUMER_ID",
            SSOUtil::goChangePassword to "account/changepassword?$back&token=t0&consumer=CONSUMER_ID",
        )
        pages.forEach { (go, page) -> assertEquals(base + page, shadowOf(open(go).findViewById<WebView>(R.id.webView)).lastLoadedUrl) }

        val login = open(SSOUtil::goLogin)
        AppStart.screenshot(login.window.decorView, "signin-web-login")
        val web = login.findViewById<WebView>(R.id.webView)
        val client = shadowOf(web).webViewClient
        // A URL on the SSO host returns false, so the WebView loads it itself and the activity
        // stays open.
        assertFalse(client.shouldOverrideUrlLoading(web, base + "login/step2"))
        assertFalse(login.isFinishing)
        // The callback host is intercepted: returning true stops the load, and the token query
        // value, web-token-1, replaces t0 in the prefs.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.callback.example/?token=web-token-1"))
        assertEquals("web-token-1", prefs.token)
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(shadowOf(login).resultIntent.getBooleanExtra("IS_SUCCESS", false))
        assertEquals("LOGIN", shadowOf(login).resultIntent.getStringExtra("SSO_ACTION"))
        // The intro passes the successful result on and finishes itself.
        SignInFlow.answer(intro, login)
        assertTrue(intro.isFinishing)
    }
}
