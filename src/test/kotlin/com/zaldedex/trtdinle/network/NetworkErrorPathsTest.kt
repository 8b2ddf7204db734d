/*
 * Checks how failed calls surface as DataHolder errors: a server error body, OkHttp's bodiless 504
 * for an unsatisfiable cache-only request, a 401 that clears the stored token, and reads served
 * from the cache while the shadow ConnectivityManager reports no network. The use cases here emit
 * one holder per call, one for cache-only and one for the network, so each test collects the whole
 * list with toList.
 */
package com.zaldedex.trtdinle.network

import android.content.Context
import android.net.ConnectivityManager
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.core.interactor.DetailUseCase
import com.zaldedex.trtdinle.core.interactor.GetChannelsUseCase
import com.zaldedex.trtdinle.core.interactor.GetSearchMainUseCase
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.network.data.network.DataSourceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** What CustomCallbackSender, MyAuthenticator and the cache interceptors make of failures. */
@RunWith(AppTestRunner::class)
class NetworkErrorPathsTest {

    @Test
    fun anErrorBodyBecomesTheBaseErrorAndABodilessErrorItsStatus() {
        // There is no such playlist, so the network call gets the server's 404 with an error body.
        val holders = DetailUseCase(Net.api).getDetail("/playlist/yok", "5").toList().blockingGet()
        // single also proves that exactly one holder carries each code.
        val server = holders.single { it.error?.code == 404 }.error!!
        assertEquals("İçerik bulunamadı: /playlist/yok", server.message)
        assertEquals("not_found", server.name)
        // The cache-only call with nothing cached: OkHttp's own 504, without a body.
        val cacheOnly = holders.single { it.error?.code == 504 }.error!!
        // With no body, the message is OkHttp's status text.
        assertEquals("Unsatisfiable Request (only-if-cached)", cacheOnly.message)
    }

    @Test
    fun aRefusedSessionClearsTheStoredToken() {
        val prefs = Net.app.coreComponent.prefs()
        // A token that the server never issued.
        prefs.token = "never-issued"
        val refused = GetUserConfigUseCase(Net.api).getUserConfig(UserConfigType.profile).blockingFirst()
        assertEquals(401, refused.error!!.code)
        assertEquals("Oturum bulunamadı, lütfen giriş yapın.", refused.error!!.message)
        // The refused session removes the token from the prefs.
        assertNull(prefs.token)
    }

    @Test
    fun offlineReadsAreAnsweredFromTheCache() {
        // This online read fills the HTTP cache that the offline read then uses.
        val online = GetChannelsUseCase(Net.api).getChannels().fromNetwork().data!!.channels!!.map { it.title }

        val connectivity = Net.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, both calls are answered from the cache.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = GetChannelsUseCase(Net.api).getChannels().toList().blockingGet()
        // There are two holders, and both come from the cache; the second holds the same channel
        // list as the online read.
        assertEquals(2, offline.size)
        assertTrue(offline.all { it.isSuccess && it.sourceType == DataSourceType.SOURCE_TYPE_CACHE })
        assertEquals(online, offline[1].data!!.channels!!.map { it.title })

        // Nothing cached: both calls get OkHttp's 504 instead of reaching the network.
        val uncached = GetSearchMainUseCase(Net.api).getSearchMain().toList().blockingGet()
        assertEquals(listOf(504, 504), uncached.map { it.error?.code })
    }
}
