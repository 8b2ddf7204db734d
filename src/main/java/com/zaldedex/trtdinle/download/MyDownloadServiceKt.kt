/*
 * Ids for the download service's notification channel, foreground notification and scheduler job.
 */
package com.zaldedex.trtdinle.download

internal const val CHANNEL_ID = "7172963"
internal const val FOREGROUND_NOTIFICATION_ID = 1441
const val JOB_ID = 1
