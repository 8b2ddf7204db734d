/*
 * Drives the Firebase Messaging service directly. A new device token is sent to the backend only
 * while a session exists, and it is remembered as lastSuccessFirebaseToken once the backend
 * accepts it; sending the same token again returns null. An incoming message with notification
 * keys and a link posts one notification, and tapping it opens MainActivity on that link. The
 * service is created lazily on first use and destroyed after each test.
 */
package com.zaldedex.trtdinle.account

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.AppStart.Companion.waitUntil
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.core.interactor.PushSubscribeUseCase
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.service.firebase.MyFirebaseInstanceIDService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Firebase Messaging's service: the device token sent to the backend, messages shown. */
@RunWith(AppTestRunner::class)
class PushTest : ProfileHarness() {

    /**
     * Lazy, so the service's onCreate runs only when a test first touches service.
     */
    private val controller by lazy { Robolectric.buildService(MyFirebaseInstanceIDService::class.java).create() }
    private val service get() = controller.get()

    @After
    fun stop() {
        controller.destroy()
    }

    @Test
    fun aNewTokenIsSentOnceWithTheProfileNameAndNotWhileSignedOut() {
        service.onNewToken("cihaz-0")
        // There is nothing to wait for when no send should happen, so a fixed pause gives a send
        // time to happen before checking that none did.
        Thread.sleep(500)
        assertNull(prefs.lastSuccessFirebaseToken) // no session: no profile, nothing sent
        AppStart.signIn("new")
        service.onNewToken("cihaz-1")
        waitUntil { prefs.lastSuccessFirebaseToken == "cihaz-1" } // kept once the backend took it
        val push = PushSubscribeUseCase(app.coreComponent.abstractApiUtils(), prefs)
        // The same token with the same name yields null, which the test takes to mean that no
        // request was sent.
        assertNull(push.updatePushToken("cihaz-1", "Dinleyici")) // unchanged: not sent again
    }

    @Test
    fun aMessageShowsANotificationWhoseTapOpensMainActivityOnItsLink() {
        val link = "https://www.listen.example/show/caz-sohbetleri?id=2101"
        // The keys follow the message's notification form, so the service builds a notification;
        // link travels as a data entry.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Yeni bölüm"); putString("gcm.n.body", "Dinlemek için dokun")
            putString("link", link)
        }))
        // single() also checks that exactly one notification was posted.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Yeni bölüm", shown.extras.getString(Notification.EXTRA_TITLE))
        // The notification's PendingIntent keeps the intent it fires, which holds the screen to
        // open and the link as its data.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name to link, tap.component!!.className to tap.dataString)
    }
}
