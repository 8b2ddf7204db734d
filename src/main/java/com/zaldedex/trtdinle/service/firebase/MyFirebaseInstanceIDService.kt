/*
 * Reacts to Firebase Cloud Messaging events in two ways. When a new token arrives, it loads the
 * user profile and sends the token, paired with the profile name, through the push-subscribe use
 * case. Each incoming message that has a notification part becomes a system notification that
 * opens MainActivity, with the message's "link" data value as the intent URI. If the notification
 * has an image URL, Glide loads the bitmap first and the notification is posted from its callback;
 * otherwise it is posted at once.
 */
package com.zaldedex.trtdinle.service.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.interactor.GetProfileUseCase
import com.zaldedex.trtdinle.core.interactor.PushSubscribeUseCase
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.utils.GlideApp
import com.zaldedex.trtdinle.service.firebase.di.inject

import io.reactivex.Observable

import javax.inject.Inject

class MyFirebaseInstanceIDService : FirebaseMessagingService() {

	private val TAG = "MyFirebaseInstanceIDService"

	@Inject
	lateinit var preferencesGateway: AppPreferencesGateway

	@Inject
	lateinit var pushSubscribeUseCase: PushSubscribeUseCase

	@Inject
	lateinit var getProfileUseCase: GetProfileUseCase

	override fun onCreate() {
		// The @Inject fields are filled here, before the base class starts, so they are set before
		// the service handles any token or message.
		inject()
		super.onCreate()
	}

	override fun onNewToken(token: String) {
		Log.d(TAG, "onNewToken called $token")


		// A failed result becomes an empty string, and a successful one becomes the profile name,
		// which may be null.
		getProfileUseCase.getProfile().map {
			if (it.isSuccess) {
				it.data?.name
			} else {
				""
			}
		}
			.flatMap {
				// A null or blank name completes the stream without calling the use case, so a
				// token is only sent when the profile has a name.
				if(it.isNullOrBlank())
					Observable.empty()
				else
					pushSubscribeUseCase.updatePushToken(token, it)
			}
			.subscribe({
			}, {
				// A failure is only logged; the token is not retried here.
				Log.e(TAG, "Push token update failed", it)
			})

	}

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		super.onMessageReceived(remoteMessage)

		// A data-only message, with no notification part, posts nothing.
		remoteMessage.notification?.let {
			sendNotification(it, remoteMessage.data["link"])
		}

	}

	private fun sendNotification(notif: RemoteMessage.Notification, link: String?) {
		val intent = Intent(this, MainActivity::class.java)
		intent.action = Intent.ACTION_VIEW
		// Without a link, the intent still has ACTION_VIEW but no data URI.
		link?.let {
			intent.data = Uri.parse(link)
		}

		// FLAG_ONE_SHOT lets this pending intent be sent only once.
		val pendingIntent = PendingIntent.getActivity(
			this,
			0,
			intent,
			PendingIntent.FLAG_ONE_SHOT
		)

		if (notif.imageUrl == null) {
			showNotif(notif, pendingIntent)
		} else {
			// With an image, the notification is posted from onResourceReady after the bitmap has
			// loaded, or from onLoadFailed without the image.
			GlideApp.with(this)
				.asBitmap()
				.load(notif.imageUrl)
				.into(object : CustomTarget<Bitmap?>() {
					override fun onResourceReady(
						resource: Bitmap, transition: Transition<in Bitmap?>?
					) {
						showNotif(notif, pendingIntent, resource)
					}

					override fun onLoadFailed(errorDrawable: Drawable?) {
						showNotif(notif, pendingIntent)
					}

					override fun onLoadCleared(placeholder: Drawable?) {

					}
				})
		}

	}

	private fun showNotif(
		notif: RemoteMessage.Notification,
		pendingIntent: PendingIntent,
		resource: Bitmap? = null
	) {
		val defaultSoundUri =
			RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

		// This channel id matches the one registered in createChanel, so on Android O and later
		// the notification goes to that channel.
		val notificationBuilder =
			NotificationCompat.Builder(this, "7172963")
				.setSmallIcon(R.drawable.ic_notification)
				.setContentTitle(notif.title)
				.setContentText(notif.body)
				.setAutoCancel(true)
				.setSound(defaultSoundUri)
				.setContentIntent(pendingIntent)


		// With a bitmap, it becomes both the large icon and the big picture. bigLargeIcon(null)
		// hides the large icon while the notification is expanded.
		resource?.let {
			notificationBuilder
				.setLargeIcon(resource)
				.setStyle(
					NotificationCompat.BigPictureStyle(notificationBuilder)
						.bigPicture(resource)
						.bigLargeIcon(null)
				)
		}

		val notificationManager =
			getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		// The channel is registered before notify so that it exists when the notification is
		// posted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createChanel()
		}
		// The id is fixed at 0, so each new notification replaces the one shown before.
		notificationManager.notify(0, notificationBuilder.build())
	}

	@RequiresApi(Build.VERSION_CODES.O)
	private fun createChanel() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val name = getString(R.string.music_channel_id_notification)
			val description = getString(R.string.music_channel_id_notification_description)
			val importance = NotificationManager.IMPORTANCE_LOW
			val mChannel =
				NotificationChannel("7172963", name, importance)

			mChannel.description = description
			mChannel.setShowBadge(false)
			mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
			val notificationManager =
				getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			notificationManager.createNotificationChannel(mChannel)
		}
	}
}
