/*
 * Declares the app's stored settings: auth token, user ids, appearance choice, a sleep timer kept
 * as a start and a duration, and the last successful Firebase token.
 */
package com.zaldedex.trtdinle.core.prefs

import kotlinx.coroutines.flow.Flow

interface AppPreferencesGateway {
    val lastSuccessFirebaseToken: String?
    var token: String?
    var userId: String?
    var lastLogedinUserId: String?
    var appearanceSelection: Int
    val sleepFrom: Long
    val sleepTime: Long

    fun setSleepTimer(sleepFrom: Long, sleepTime: Long)
    fun resetSleepTimer()
    fun observeSleepTimer(): Flow<Long>
    fun saveLastSuccessFirebaseToken(lastSavedToken: String?)
}
