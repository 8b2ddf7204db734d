/*
 * Checks, under Robolectric, that MainActivityViewModel turns a local GEO_RESTRICTION broadcast
 * into a true on geoRestrictionLiveData, and that its connectivity state follows the shadow
 * ConnectivityManager once connectivityLiveData has an observer. Each test drives the main looper
 * by hand, so a broadcast or network callback takes effect only after idle() runs the queued work.
 */
package com.zaldedex.trtdinle.main

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.presentation.main.MainActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

/** What the main screen's offline bar and geo-restriction alert rest on. */
@RunWith(AppTestRunner::class)
class MainActivityViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * JUnit builds a new instance of the class for each test method, so every test gets its own
     * view model.
     */
    private val viewModel = MainActivityViewModel(app)

    @Test
    fun theGeoRestrictionBroadcastOfThePlayerRaisesTheAlert() {
        val seen = mutableListOf<Boolean>()
        // The list records every value delivered, so the later equality check also proves there
        // was exactly one emission.
        viewModel.geoRestrictionLiveData.observeForever { seen += it }

        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("GEO_RESTRICTION"))
        // LocalBroadcastManager delivers through the main looper, so without idling it the list
        // would still be empty at the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true), seen)
    }

    @Suppress("DEPRECATION")
    @Test
    fun connectivityFollowsTheNetworkWhileObserved() {
        // The empty observer makes the LiveData active, which the test rests on for its
        // connectivity to follow the network.
        viewModel.connectivityLiveData.observeForever { }
        assertTrue(viewModel.isConnected())

        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED
            )
        )
        // Setting the active network info alone is not what the test relies on; onLost is invoked
        // by hand on each callback registered with the shadow.
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(viewModel.isConnected)
        assertFalse(viewModel.connectivityLiveData.value!!.isConnected)
    }
}
