package com.zaldedex.trtdinle.core.interactor

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import com.zaldedex.trtdinle.intents.Classes
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The sleep timer: when it was set and for how long are kept in the preferences, and an alarm
 * sends ACTION_SLEEP to the music service at the expected end. Long.MAX_VALUE means "until the
 * end of the episode", which the player handles when the item ends.
 */
class SleepTimerUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gateway: AppPreferencesGateway
) {

    companion object {
        const val ACTION_SLEEP = "SleepTimerUseCase.action.sleep"
    }

    private val alarmManager: AlarmManager
        get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun getLast(): SleepData = SleepData(gateway.sleepFrom, gateway.sleepTime)

    fun set(wholeTime: Long, sleepTime: Long, expectedFinishedTime: Long) {
        gateway.setSleepTimer(wholeTime, sleepTime)
        alarmManager.cancel(sleepIntent())
        if (sleepTime != Long.MAX_VALUE) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, expectedFinishedTime, sleepIntent())
        }
    }

    fun reset() {
        gateway.resetSleepTimer()
        alarmManager.cancel(sleepIntent())
    }

    fun observeSleepTimeChange(): Flow<Long> = gateway.observeSleepTimer()

    private fun sleepIntent(): PendingIntent = PendingIntent.getService(
        context, 0,
        Intent(ACTION_SLEEP).setClassName(context, Classes.SERVICE_MUSIC),
        PendingIntent.FLAG_UPDATE_CURRENT
    )
}
