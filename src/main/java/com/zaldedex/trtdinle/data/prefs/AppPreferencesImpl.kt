/*
 * Keeps the signed-in user's token and id, the last logged-in user id, the sleep timer start and
 * length, an appearance choice and the last successful Firebase token in one injected
 * SharedPreferences. Setting a nullable string property to null removes its key, so a later read
 * returns null instead of an old value. Long and int values use -1 as the "nothing stored" value,
 * both as the read default and as the reset value. Every write goes through apply, which updates
 * memory at once and writes to disk later.
 */
package com.zaldedex.trtdinle.data.prefs

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.extensions.assertBackground
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class AppPreferencesImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferences: SharedPreferences
) : AppPreferencesGateway{


    /**
     * Each key starts with TAG, so renaming TAG or a suffix leaves values saved earlier unreadable
     * under the new key.
     */
    companion object {
        private const val TAG = "AppPreferencesDataStoreImpl"
        private const val USER_TOKEN = "${TAG}.TOKEN"
        private const val USER_ID = "${TAG}.USER_ID"
        private const val SLEEP_TIME = "${TAG}.SLEEP_TIME"
        private const val SLEEP_FROM = "${TAG}.FROM_WHEN"
        private const val APPEARANCE_SELECTION = "${TAG}.APPEARANCE_SELECTION"
        private const val LAST_LOGGED_IN_USER_ID = "${TAG}.LAST.USER_ID"
        private const val LAST_FIREBASE_TOKEN = "${TAG}.LAST.FIREBASE.TOKEN"
    }

    override var token: String?
        get() = preferences.getString(USER_TOKEN, null)
        set(token) {
        val prefsEdit = preferences.edit()
        if(token != null){
            prefsEdit.putString(USER_TOKEN, token)
        }else{
            prefsEdit.remove(USER_TOKEN)
        }
        prefsEdit.apply()
    }


    override var userId: String?
        get() = preferences.getString(USER_ID, null)
        set(userId) {
        val prefsEdit = preferences.edit()
        if(userId != null){
            prefsEdit.putString(USER_ID, userId)
        }else{
            prefsEdit.remove(USER_ID)
        }
        prefsEdit.apply()
    }



    override var lastLogedinUserId: String?
        get() = preferences.getString(LAST_LOGGED_IN_USER_ID, null)
        set(userId) {
        val prefsEdit = preferences.edit()
        if(userId != null){
            prefsEdit.putString(LAST_LOGGED_IN_USER_ID, userId)
        }else{
            prefsEdit.remove(LAST_LOGGED_IN_USER_ID)
        }
        prefsEdit.apply()
    }



    override fun resetSleepTimer(){
        // -1 matches the read defaults of sleepTime and sleepFrom, so after a reset both read the
        // same as when they were never set.
        this.setSleepTimer(-1,-1)
    }

    override fun setSleepTimer(sleepFrom: Long,sleepTime: Long) {
        // Both longs are written in one edit block, so a start time is never stored without its
        // matching length; androidx edit applies asynchronously by default.
        preferences.edit{
            putLong(SLEEP_FROM, sleepFrom)
            putLong(SLEEP_TIME, sleepTime)
        }
    }

    override val sleepTime: Long
        get() = preferences.getLong(SLEEP_TIME,-1)

    override val sleepFrom: Long
        get() = preferences.getLong(SLEEP_FROM,-1)

    // Emits the current sleep time and every later change of it, off the main thread
    override fun observeSleepTimer(): Flow<Long> {
        // flowOn moves the work above it, including observeKey and assertBackground, onto
        // Dispatchers.Default; the -1L default keeps the element type Long.
        return preferences.observeKey(SLEEP_TIME,-1L).assertBackground().flowOn(Dispatchers.Default)
    }

    // Reads -1 until a selection has been saved.
    override var appearanceSelection: Int
        get() = preferences.getInt(APPEARANCE_SELECTION,-1)
        set(appearanceSelection) {
        preferences.edit{
            putInt(APPEARANCE_SELECTION, appearanceSelection)
        }
    }


    /**
     * A null argument removes the stored token, so lastSuccessFirebaseToken then reads null.
     */
    override fun saveLastSuccessFirebaseToken(lastFirebaseToken: String?) {
        val prefsEdit = preferences.edit()
        if(lastFirebaseToken != null){
            prefsEdit.putString(LAST_FIREBASE_TOKEN, lastFirebaseToken)
        }else{
            prefsEdit.remove(LAST_FIREBASE_TOKEN)
        }
        prefsEdit.apply()

    }

    override val lastSuccessFirebaseToken: String?
        get() = preferences.getString(LAST_FIREBASE_TOKEN, null)


}
