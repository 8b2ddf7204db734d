// Test-only stand-ins (Robolectric shadows) for the browse tests: Firebase's token service, which
// hands this device a push token, and the IP location service placing the device outside Turkey.
package com.zaldedex.trtdinle.browse

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.zaldedex.trtdinle.data.repository.IpLocationInMemoryRepository
import io.reactivex.Observable
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Firebase's token service: this device's push token. */
@Implements(FirebaseMessaging::class)
class PushToken {
    @Implementation
    fun getToken(): Task<String> = Tasks.forResult("push-token-1")
}

/** The IP location service has placed this device outside Turkey (the app keeps that answer). */
@Implements(IpLocationInMemoryRepository::class)
class Abroad {
    @Implementation
    fun getIpLocation(): Observable<Boolean> = Observable.just(false)
}
