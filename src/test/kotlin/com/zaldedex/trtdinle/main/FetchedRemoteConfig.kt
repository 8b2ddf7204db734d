package com.zaldedex.trtdinle.main

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands for the Remote Config server (tests name it in @Config(shadows)): a fetch succeeds at once
 * and brings nothing new, so the app reads the values the test sets as Remote Config's defaults.
 */
@Implements(FirebaseRemoteConfig::class)
class FetchedRemoteConfig {

    @Implementation
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(true)
}
