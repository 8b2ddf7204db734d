package com.zaldedex.trtdinle.presentation.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import com.zaldedex.trtdinle.utils.ConnectivityLiveData
import javax.inject.Inject

/**
 * The main screen's shared state: the connection, which the screens read for their offline
 * states, and the geo-restriction alerts the player broadcasts ("GEO_RESTRICTION") when a stream
 * is blocked in the user's country.
 */
class MainActivityViewModel @Inject constructor(@ApplicationContext private val context: Context) : ViewModel() {

    val connectivityLiveData = ConnectivityLiveData(context)

    private val geoRestrictionPublisher = MutableLiveData<Boolean>()
    val geoRestrictionLiveData: LiveData<Boolean> = geoRestrictionPublisher

    private val geoRestrictionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            geoRestrictionPublisher.value = true
        }
    }

    init {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(geoRestrictionReceiver, IntentFilter("GEO_RESTRICTION"))
    }

    /** Whether the device was last seen connected. */
    fun isConnected(): Boolean = connectivityLiveData.value?.isConnected == true

    /** The same as isConnected(), for callers that read it as a property. */
    @get:JvmName("isConnectedValue")
    val isConnected: Boolean
        get() = isConnected()

    override fun onCleared() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(geoRestrictionReceiver)
        super.onCleared()
    }
}
