/*
 * Exercises the account use cases against the backend that the app's graph points at: SSO
 * registration and login, social sign-in, logout, push-token subscription, profile reads and the
 * profile picture upload. Each test signs a user up through Net.signUp, which stores the session
 * token in the app's prefs, and use cases built with those prefs then act as that user. Results
 * are read blocking with blockingFirst, and failures are checked through the error code, message
 * and name that the server returned.
 */
package com.zaldedex.trtdinle.network

import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.core.interactor.GetProfileUseCase
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.LogOutUseCase
import com.zaldedex.trtdinle.core.interactor.PushSubscribeUseCase
import com.zaldedex.trtdinle.core.interactor.RegisterOrLoginSSOUseCase
import com.zaldedex.trtdinle.core.interactor.RegisterSocialUseCase
import com.zaldedex.trtdinle.core.interactor.UploadProfilePictureUseCase
import com.zaldedex.trtdinle.network.data.model.userConfig.AuthResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.PlatformType
import com.zaldedex.trtdinle.network.data.model.userConfig.SocialRegisterRequest
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The sign-on calls (register, login, social, logout) and the profile (read, edit, photo). */
@RunWith(AppTestRunner::class)
class AccountUseCasesTest {

    /**
     * A getter rather than a stored value, so each use reads the prefs from the app's current
     * graph.
     */
    private val prefs get() = Net.app.coreComponent.prefs()

    /**
     * Wraps a string as a text/plain multipart field, the form in which the upload use case takes
     * the new name.
     */
    private fun text(value: String) = RequestBody.create(MediaType.parse("text/plain"), value)

    @Test
    fun registerThenLoginAndTheErrorsTheSignInScreenShows() {
        val email = Net.signUp("Ayşe")
        val sso = RegisterOrLoginSSOUseCase(Net.api)
        // loginSSO takes the password before the email.
        val login = sso.loginSSO("gizli123", email).blockingFirst().data!!
        assertEquals("Ayşe", login.user.name)
        // The login opens a new session, so its token differs from the one signUp stored in the
        // prefs.
        assertNotEquals(prefs.token, login.session.sessionToken)

        val wrongPassword = sso.loginSSO("yanlis123", email).blockingFirst()
        assertEquals(400, wrongPassword.error!!.code)
        assertEquals("E-posta adresi veya şifre hatalı.", wrongPassword.error!!.message)
        assertEquals("invalid_credentials", wrongPassword.error!!.name)
        // Prefixing the email gives an address that no signUp call has registered.
        val unknown = sso.loginSSO("gizli123", "kimse-$email").blockingFirst()
        assertEquals(404, unknown.error!!.code)
        assertEquals("user_not_found", unknown.error!!.name)
        // Registering an email that already has an account is refused with 409.
        assertEquals(409, sso.registerSSO("Ayşe", "gizli123", email).blockingFirst().error!!.code)
    }

    @Test
    fun socialSignInKeepsOneUserPerPlatformAndToken() {
        val social = RegisterSocialUseCase(Net.api)
        // The same token is passed both as the idToken and as the request's third argument; the
        // assertions below expect the name from the text before the @ sign.
        fun signIn(platform: PlatformType, token: String) =
            social.registerSocial(SocialRegisterRequest(AuthResponse(idToken = token), platform, token)).blockingFirst().data!!
        val google = signIn(PlatformType.google, "selin@posta.example:1")
        assertEquals("selin", google.user.name)
        assertEquals("google", google.user.platform)
        // A second token that differs only after the colon, on the same platform, maps to the same
        // user id.
        assertEquals(google.user.id, signIn(PlatformType.google, "selin@posta.example:2").user.id)
        val facebook = signIn(PlatformType.facebook, "selin@posta.example")
        assertEquals("facebook", facebook.user.platform)
        // The same address on another platform makes a separate user.
        assertNotEquals(google.user.id, facebook.user.id)
    }

    @Test
    fun logoutEndsTheSession() {
        assertNull(LogOutUseCase(Net.api, prefs).logout()) // no session, no call
        Net.signUp()
        // Here the prefs hold the session from signUp, so an Observable is returned, and its
        // isSuccess reports the server's answer.
        assertTrue(LogOutUseCase(Net.api, prefs).logout()!!.blockingFirst().isSuccess)
        // The app clears the token itself after a logout; the server no longer knows the session.
        assertEquals(401, GetUserConfigUseCase(Net.api).getUserConfig(UserConfigType.profile).blockingFirst().error!!.code)
    }

    @Test
    fun profileReadAndEditedWithThePushToken() {
        assertNull(PushSubscribeUseCase(Net.api, prefs).updatePushToken("fcm-0", "Kimse")) // no session
        Net.signUp("Zeynep")
        assertEquals("Zeynep", GetProfileUseCase(Net.api, prefs).getProfile().fromNetwork().data!!.name)

        val push = PushSubscribeUseCase(Net.api, prefs)
        // A successful update stores the token as lastSuccessFirebaseToken, which the repeated
        // call below compares against.
        assertTrue(push.updatePushToken("fcm-1", "Zeynep Kaya")!!.blockingFirst().isSuccess)
        assertEquals("fcm-1", prefs.lastSuccessFirebaseToken)
        assertNull(push.updatePushToken("fcm-1", "Başka")) // the same token is not sent twice
        // The second argument of updatePushToken becomes the profile name, as read back here.
        assertEquals("Zeynep Kaya", GetProfileUseCase(Net.api, prefs).getProfile().fromNetwork().data!!.name)
    }

    @Test
    fun profilePictureUploadIsStoredAndServed() {
        Net.signUp("Deniz")
        // Arbitrary bytes; the test only checks that they come back unchanged.
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10, 7)
        // The part is named thumbnail and carries a file name and the image/png type.
        val file = MultipartBody.Part.createFormData("thumbnail", "Deniz.png", RequestBody.create(MediaType.parse("image/png"), png))
        val answer = UploadProfilePictureUseCase(Net.api, prefs).uploadProfilePicture(file, text("Deniz Ova")).blockingFirst().data!!
        assertEquals("Deniz Ova", answer.name)

        // The returned thumbnail URL is fetched with the app's own OkHttpClient, so the app's
        // interceptors also apply to this request.
        val served = Net.app.coreComponent.okHttpClient().newCall(Request.Builder().url(answer.thumbnail!!).build()).execute()
        assertArrayEquals(png, served.body()!!.bytes())
        // The profile then exposes the same URL as its imageUrl.
        assertEquals(answer.thumbnail, GetProfileUseCase(Net.api, prefs).getProfile().fromNetwork().data!!.imageUrl)
    }
}
