/*
 * Keeps a Connection snapshot that read() builds from the active network. The constructor seeds
 * it, onActive reads it again and registers networkCallback, and each callback event replaces it
 * with a new read. LiveData alternates onActive and onInactive, so the callback is registered only
 * while something observes and is removed in onInactive.
 */
package com.zaldedex.trtdinle.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.net.ConnectivityManagerCompat
import androidx.lifecycle.LiveData

/**
 * The device's connection: whether the active network is connected, and whether it is metered.
 * It holds the state read at creation and, while observed, follows network changes.
 */
class ConnectivityLiveData private constructor(private val connectivityManager: ConnectivityManager) :
    LiveData<ConnectivityLiveData.Connection>(read(connectivityManager)) {

    constructor(context: Context) : this(
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    )

    class Connection(val isConnected: Boolean, private val metered: Boolean) {
        fun isMetered(): Boolean = metered
    }

    /**
     * Each event ignores the network it is given and reads the active network again, so the value
     * follows the active network rather than the one that changed. postValue is used because these
     * callbacks do not run on the main thread.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(read(connectivityManager))
        }

        override fun onLost(network: Network) {
            postValue(read(connectivityManager))
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            postValue(read(connectivityManager))
        }
    }

    override fun onActive() {
        super.onActive()
        // Refreshes at once on the main thread, since the network may have changed while nothing
        // observed.
        value = read(connectivityManager)
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            networkCallback
        )
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private companion object {
        @Suppress("DEPRECATION")
        fun read(connectivityManager: ConnectivityManager) = Connection(
            connectivityManager.activeNetworkInfo?.isConnected == true,
            ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)
        )
    }
}
