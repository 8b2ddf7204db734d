package com.zaldedex.trtdinle.network

import androidx.test.core.app.ApplicationProvider
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.core.interactor.RegisterOrLoginSSOUseCase
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.network.data.network.DataSourceType
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger

/** What the network tests share: the app's graph (as App built it) and a signed-in user. */
internal object Net {
    private val users = AtomicInteger()

    val app: App get() = ApplicationProvider.getApplicationContext()
    val api: AbstractApiUtils get() = app.coreComponent.abstractApiUtils()

    /** Registers a new user through the app's sign-up use case and stores its session as the app does. */
    fun signUp(name: String = "Dinleyici"): String {
        val email = "net${users.incrementAndGet()}-${System.nanoTime()}@test.example"
        val session = RegisterOrLoginSSOUseCase(api).registerSSO(name, "gizli123", email)
            .blockingFirst().data!!.session.sessionToken
        app.coreComponent.prefs().token = session
        return email
    }
}

/**
 * The network's answer among the holders of a use case that merges a cache-only call with a
 * network call (the cache-only call answers 504 while nothing is cached, or from the cache).
 */
internal fun <T> Observable<DataHolder<T>>.fromNetwork(): DataHolder<T> = toList().blockingGet()
    .single { it.sourceType == DataSourceType.SOURCE_TYPE_REMOTE && it.error?.code != 504 }
