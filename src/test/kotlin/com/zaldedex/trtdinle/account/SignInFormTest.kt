/*
 * Checks the e-mail form of the sign-in chooser against the backend. The first test signs up a new
 * address through the welcome pages and the intro, which lands on onboarding; after a genre is
 * chosen, logging in again lands on the dashboard. The second test checks the error on each bad
 * field, the server's message for a wrong password, and that a password ending in a space is sent
 * as typed. Each screen is built from the intent that started it, and results are handed back by
 * hand, child first and then the intro.
 */
package com.zaldedex.trtdinle.account

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.AppStart.Companion.waitUntil
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.core.interactor.AddUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.RegisterOrLoginSSOUseCase
import com.zaldedex.trtdinle.network.data.model.userConfig.AddUserConfigRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.presentation.dashboard.DashboardFragment
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.onboarding.OnboardingActivity
import com.zaldedex.trtdinle.presentation.sso.SSOActivityIntro
import com.zaldedex.trtdinle.presentation.sso.SSOChooserActivitySignup
import com.zaldedex.trtdinle.presentation.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.google.android.material.textfield.TextInputLayout

/** The e-mail form of the chooser: sign-up and login against the backend stand-in, and its errors. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInFormTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun close() = SignInFlow.close()
    private val prefs get() = app.coreComponent.prefs()

    /**
     * Focuses the field before setting its text, as typing would; setText then runs the field's
     * text watchers, and those clear a shown error.
     */
    private fun SSOChooserActivitySignup.type(id: Int, text: String) = findViewById<EditText>(id)!!.run { requestFocus(); setText(text) }

    /** Fills the chooser, presses [button] and passes its result back through the intro to [main]. */
    private fun SSOChooserActivitySignup.send(main: MainActivity, intro: SSOActivityIntro, button: Int, vararg fields: Pair<Int, String>) {
        fields.forEach { (id, text) -> type(id, text) }
        // Sign-up stays disabled until the terms box is ticked, so the test clicks it and waits
        // for the button to become enabled.
        if (button == R.id.btSignup) { // the accept box enables the button
            findViewById<View>(R.id.chAccept).performClick()
            waitUntil { findViewById<View>(button).isEnabled }
            // Ends the box's check animation, so the screenshot shows it fully ticked.
            findViewById<View>(R.id.chAccept).jumpDrawablesToCurrentState()
        }
        AppStart.screenshot(window.decorView, "signin-form-${resources.getResourceEntryName(button)}")
        findViewById<View>(button).performClick()
        // The chooser finishes only after the backend has answered.
        waitUntil { isFinishing }
        // Order matters: the intro must get the chooser's result, which finishes it, before main
        // can be given the intro's result.
        SignInFlow.answer(intro, this)
        assertTrue(intro.isFinishing)
        SignInFlow.answer(main, intro)
    }

    @Test
    fun aNewUserSignsUpThroughTheFormToOnboardingAndLogsInAgainToTheDashboard() {
        // nanoTime makes each run sign up an address not used before.
        val email = "form-${System.nanoTime()}@test.example"
        var main = SignInFlow.main()
        var intro = SignInFlow.intro(main)
        val welcome = SignInFlow.next<WelcomeActivity>(intro, 5511)
        // Pressing the welcome pages' button finishes them; the intro then opens the chooser for
        // sign-up with request 1461.
        welcome.onClick()
        SignInFlow.answer(intro, welcome)
        SignInFlow.next<SSOChooserActivitySignup>(intro, 1461)
            .send(main, intro, R.id.btSignup, R.id.tiEmail to email, R.id.tiName to "Form Dinleyici", R.id.tiPassword to "gizli123")
        val token = prefs.token!!
        // A user with no genre is sent from main to onboarding (request 2121) once the session
        // exists.
        waitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        SignInFlow.next<OnboardingActivity>(main, 2121)

        // the user has chosen a genre since, and signs in again
        AddUserConfigUseCase(app.coreComponent.abstractApiUtils()).addUserConfig(AddUserConfigRequest(UserConfigType.userGenre, listOf(301))).blockingFirst()
        // Clearing the token makes the next MainActivity start signed out, as after a new launch.
        prefs.token = null
        main = SignInFlow.main()
        intro = SignInFlow.intro(main)
        // Drains the welcome pages' intent, so that next() finds the chooser the login button
        // starts.
        shadowOf(intro).nextStartedActivityForResult // the welcome pages
        intro.findViewById<View>(R.id.btLogin).performClick()
        SignInFlow.next<SSOChooserActivitySignup>(intro, 1461)
            .send(main, intro, R.id.btDoLogin, R.id.tiEmail to email, R.id.tiPassword to "gizli123")
        // A new login is given a new token, different from the one saved at sign-up.
        assertTrue(prefs.token != null && prefs.token != token)
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is DashboardFragment }
        AppStart.screenshot(main.window.decorView, "signin-form-dashboard")
    }

    @Test
    fun eachBadFieldShowsItsErrorAndAWrongPasswordTheServersMessage() {
        val intro = SignInFlow.intro()
        shadowOf(intro).nextStartedActivityForResult // the welcome pages
        intro.findViewById<View>(R.id.btSignup).performClick()
        val form = SignInFlow.next<SSOChooserActivitySignup>(intro, 1461)
        assertFalse(form.findViewById<View>(R.id.btSignup).isEnabled) // until the terms are accepted
        // Text is typed into the tiEmail, tiName and tiPassword fields, while errors are read from
        // the TextInputLayouts etEmail, etName and etPassword.
        fun error(id: Int) = form.findViewById<TextInputLayout>(id).error?.toString()
        // Fields keep their text between presses, so each press lists only what it changes.
        fun press(button: Int, vararg fields: Pair<Int, String>) {
            fields.forEach { (id, text) -> form.type(id, text) }
            form.findViewById<View>(button).performClick()
            waitUntil { true }
        }
        press(R.id.btSignup, R.id.tiEmail to "posta", R.id.tiName to "Ad", R.id.tiPassword to "gizli123")
        assertEquals("Lütfen geçerli bir e-posta adresi giriniz", error(R.id.etEmail))
        // A 51-character name is rejected, and the password typed earlier is still there, so only
        // the name fails.
        press(R.id.btSignup, R.id.tiEmail to "ad@test.example", R.id.tiName to "x".repeat(51))
        assertEquals(null, error(R.id.etEmail)) // cleared by the edit
        assertEquals("Lütfen geçerli bir isim giriniz", error(R.id.etName))
        // "12345" is five characters, one short of the six required, so the password error is
        // shown.
        press(R.id.btSignup, R.id.tiName to "Ad", R.id.tiPassword to "12345")
        assertEquals("En az 6 karakterli şifre giriniz", error(R.id.etPassword))
        AppStart.screenshot(form.window.decorView, "signin-form-errors")
        assertFalse(form.isFinishing)

        form.findViewById<View>(R.id.btLogin).performClick() // to the login form
        waitUntil { form.findViewById<View>(R.id.btDoLogin).isShown }
        assertEquals(View.GONE, form.findViewById<View>(R.id.etName).visibility)
        // In login mode the name field is hidden and only e-mail and password are sent; the
        // backend rejects the pair and its message arrives as a toast.
        press(R.id.btDoLogin, R.id.tiEmail to "deneme@ornek.example", R.id.tiPassword to "yanlis123")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("E-posta adresi veya şifre hatalı.", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        assertEquals(null, prefs.token)

        // the password is sent as typed, as the sign-up sends it: one that ends in a space logs in
        val email = "bosluk-${System.nanoTime()}@test.example"
        // Registers the account directly through the use case, so the login below uses a password
        // with a trailing space that the backend already holds.
        RegisterOrLoginSSOUseCase(app.coreComponent.abstractApiUtils()).registerSSO("Ad", "gizli123 ", email).blockingFirst()
        press(R.id.btDoLogin, R.id.tiEmail to email, R.id.tiPassword to "gizli123 ")
        waitUntil { form.isFinishing }
        assertTrue(prefs.token != null)
    }
}
