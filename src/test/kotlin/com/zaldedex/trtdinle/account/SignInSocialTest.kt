/*
 * Checks Facebook and Google sign-in from the chooser in login mode. For each provider, the test
 * clears the token, presses its button, and answers the activity the chooser started with an
 * intent built from the provider's answer helper. The chooser must then finish with IS_SUCCESS,
 * the backend profile must carry the name "selin", and a token must be saved. Google's sign-in is
 * replaced by a shadow class, and its package is instrumented so that the shadow applies.
 */
package com.zaldedex.trtdinle.account

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.facebook.login.FacebookLoginStandIn
import com.zaldedex.trtdinle.AppStart.Companion.waitUntil
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.core.interactor.GetProfileUseCase
import com.zaldedex.trtdinle.network.fromNetwork
import com.zaldedex.trtdinle.presentation.sso.SSOChooserActivitySignup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.signin.GoogleSignInStandIn

/** Facebook and Google sign-in from the chooser: the token they hand back signs the user in. */
@RunWith(AppTestRunner::class)
@Config(shadows = [GoogleSignInStandIn::class], instrumentedPackages = ["com.google.android.gms.auth"])
class SignInSocialTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun close() = SignInFlow.close()

    @Test
    fun theFacebookOrGoogleTokenGoesThroughTheSocialRegistrationAndSignsIn() {
        val intro = SignInFlow.intro()
        shadowOf(intro).nextStartedActivityForResult // the welcome pages
        // Runs one provider's sign-in from a signed-out state and returns the token it saved, so
        // that the two passes can be compared.
        fun signIn(button: Int, answer: (Intent) -> Intent): String {
            app.coreComponent.prefs().token = null
            intro.findViewById<View>(R.id.btLogin).performClick()
            val form = SignInFlow.next<SSOChooserActivitySignup>(intro, 1461)
            form.findViewById<View>(button).performClick()
            val started = shadowOf(form).nextStartedActivityForResult
            // Hands the started provider activity's answer back to the chooser, as the provider
            // would on success.
            shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, answer(started.intent))
            waitUntil { form.isFinishing }
            assertTrue(shadowOf(form).resultIntent.getBooleanExtra("IS_SUCCESS", false))
            // Both providers answer with the same e-mail, so the backend profile resolves to the
            // same name.
            assertEquals("selin", GetProfileUseCase(app.coreComponent.abstractApiUtils(), app.coreComponent.prefs()).getProfile().fromNetwork().data!!.name)
            return app.coreComponent.prefs().token!!
        }
        val facebook = signIn(R.id.btFacebook) { FacebookLoginStandIn.answer(it, "selin@posta.example") }
        val google = signIn(R.id.btGoogle) { GoogleSignInStandIn.answer("selin@posta.example") }
        // Each sign-in stores a new token, so the two passes are told apart by their tokens.
        assertNotEquals(facebook, google)
    }
}
