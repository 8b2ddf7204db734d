/*
 * Wraps one ExoPlayer instance behind IPlayerDelegate, building each media source from the source
 * factory and driving play, pause, seek and volume on it. An analytics listener added in init
 * tracks how long each stretch of playback lasts. It stores an offline record when play starts,
 * and sends an online playback_duration event when play stops or a seek begins. Playback errors
 * are recorded; a 403 either broadcasts a geo restriction or fetches a fresh presigned URL and
 * re-prepares at the saved position. The player is released when the observed lifecycle is
 * destroyed, and after a failure the next resume prepares the last entity again.
 */
package com.zaldedex.trtdinle.service.music.player.crossfade

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.ContentEvent
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.analytics.model.PlaybackDurationOfflineModel
import com.zaldedex.trtdinle.core.SavePlayDurationAnalyticsUseCase
import com.zaldedex.trtdinle.core.interactor.GetPresignUrlUseCase
import com.zaldedex.trtdinle.network.data.network.AuthorizationErrorChecker
import com.zaldedex.trtdinle.service.music.interfaces.ExoPlayerListenerWrapper
import com.zaldedex.trtdinle.service.music.interfaces.IMaxAllowedPlayerVolume
import com.zaldedex.trtdinle.service.music.interfaces.IPlayerDelegate
import com.zaldedex.trtdinle.service.music.interfaces.ISourceFactory
import com.zaldedex.trtdinle.service.music.model.SkipType
import com.zaldedex.trtdinle.service.music.player.crossfade.CrossFadePlayer.Model
import com.zaldedex.trtdinle.shared.clamp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.concurrent.TimeUnit

abstract class AbsPlayer<T>(private val context: Context,
							lifecycle: Lifecycle,
							private val mediaSourceFactory: ISourceFactory<T>,
							volume: IMaxAllowedPlayerVolume,
							private val eventSender: EventSender,
							private val getPresignUrlUseCase: GetPresignUrlUseCase,
							private val savePlayDurationAnalyticsUseCase: SavePlayDurationAnalyticsUseCase
) : IPlayerDelegate<T>, ExoPlayerListenerWrapper, DefaultLifecycleObserver {

	/**
	 * Termination cause for the next duration record; it is cleared on metadata, after a processed
	 * seek and after each sent event, and "termination_auto_ended" is used while it is null.
	 */
	open var last_termination_cause: String? = null
	/**
	 * Created only on the first play start, so every use first checks isInitialized.
	 */
	private lateinit var lastDurationSaverDisposable: Disposable

	private val factory = DefaultRenderersFactory(context).apply {
		setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
	}
	/**
	 * The buffer values are milliseconds; DefaultLoadControl requires the first value to be at
	 * least the last two, and the second to be at least the first.
	 */
	protected val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context, factory).apply {
		setLoadControl(DefaultLoadControl.Builder()
			.setBufferDurationsMs(
				15000, //Minimum duration of media the player tries to keep buffered.
				300000, //Maximum duration of media the player buffers.
				2500, //Minimum duration of data that must be buffered in order to play it.
				5000 //Minimum duration of data that must be buffered for playback to resume after a user action such as a seek.
			)
		.createDefaultLoadControl())
	}.build()

	/**
	 * Set after a playback failure, and consumed by the next resume.
	 */
	private var playerNeedsPrepare: Boolean = false
	/**
	 * Last entity handed to prepare or play; resume, the duration analytics and the presign retry
	 * all read it.
	 */
	private var lastEntity: T? = null
	/**
	 * True while a presigned URL refresh is pending, so that onPlayerError skips its generic
	 * failure handling.
	 */
	private var isPresignError = false


	init {
		// Registering here is what lets onDestroy release the player.
		lifecycle.addObserver(this)

		volume.listener = object : IMaxAllowedPlayerVolume.Listener {

			override fun onMaxAllowedVolumeChanged(volume: Float) {
				player.volume = volume
			}
		}

	player.addAnalyticsListener(object : AnalyticsListener {

		// Start of the current playing stretch: the playback position in ms for on-demand content,
		// or realtime ms for live content.
		var lastPlayingMs: Long = 0
		// Stays true between a seek start and its processing, so the pause during a seek does not
		// post a second duration.
		var onSeekStarted: Boolean = false


		override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) {
			this@AbsPlayer.last_termination_cause = null
		}

		override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
			// An empty timeline counts as not live.
			val isLive = if (eventTime.timeline.isEmpty) false else eventTime.timeline.getWindow(eventTime.windowIndex, Timeline.Window()).isLive

			if (isPlaying) {
				reset()
				// Example: play starts at position 30000 and pauses at 75000, so the else branch
				// posts 45000 ms, which is 45 s.
				lastPlayingMs = if (!isLive) eventTime.eventPlaybackPositionMs else eventTime.realtimeMs
				saveForOffline(isLive)
				startIncrease(10)
			} else if(!onSeekStarted) {
				postDuration(
						(if (!isLive) eventTime.eventPlaybackPositionMs else eventTime.realtimeMs) - lastPlayingMs,
						lastPlayingMs,
						eventTime.eventPlaybackPositionMs
					)
				reset()
			}
		}

		// interval emits first after `time` seconds and skip(1) drops that tick, so with 10 the
		// first increase lands at 20 s, then one every 10 s.
		private fun startIncrease(time: Long) {

			// Disposing the previous counter keeps only one counter running.
			if (::lastDurationSaverDisposable.isInitialized) {
				lastDurationSaverDisposable.dispose()
			}

			lastDurationSaverDisposable = Observable.interval(time, TimeUnit.SECONDS)
				.skip(1)
				.map {
					savePlayDurationAnalyticsUseCase.increaseSavedDuration()
				}
				.subscribe()

		}


		// Saves a placeholder with duration 0 and equal start and end seconds (null for live),
		// which the periodic counter then grows until postDuration clears it.
		private fun saveForOffline(isLive: Boolean) {

			if (lastEntity is Model) {

				val entity = (lastEntity as Model)
				savePlayDurationAnalyticsUseCase.save(
					PlaybackDurationOfflineModel(
						contentId = entity.playerMediaEntity.mediaEntity.id,
						timeStamp = Calendar.getInstance().time.time,
						contentName = entity.playerMediaEntity.mediaEntity.title,
						contentArtist = entity.playerMediaEntity.mediaEntity.artist,
						contentType = entity.playerMediaEntity.mediaEntity.realType.name,
						contentShow = entity.playerMediaEntity.mediaEntity.parentShowPath,
						contentPlaylist = entity.playerMediaEntity.mediaEntity.parentPlaylistPath,
						playbackDuration = 0,
						terminationCause = last_termination_cause ?: "termination_auto_ended",
						contentStart = if (isLive) null else player.currentPosition / 1000,
						contentEnd = if (isLive) null else player.currentPosition / 1000,
						contentGenre = entity.playerMediaEntity.mediaEntity.parentGenre
					)
				)
			}
		}


		// Re-anchors the stretch at the position reached by the seek, so the next duration is
		// measured from there.
		override fun onSeekProcessed(eventTime: AnalyticsListener.EventTime) {
			onSeekStarted = false

			last_termination_cause = null

			val notLive = if (eventTime.timeline.isEmpty) true else !eventTime.timeline.getWindow(eventTime.windowIndex, Timeline.Window()).isLive
			lastPlayingMs = if (notLive) eventTime.eventPlaybackPositionMs else eventTime.realtimeMs
		}

		// For on-demand content, posts the stretch played before the seek; live content returns
		// before the flag is set.
		override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
			val isLive = if (eventTime.timeline.isEmpty) false else eventTime.timeline.getWindow(eventTime.windowIndex, Timeline.Window()).isLive

			if (isLive) return

			val duration = (if (!isLive) eventTime.eventPlaybackPositionMs else eventTime.realtimeMs) - lastPlayingMs
			// A negative difference is dropped and nothing is posted.
			if (duration >= 0) {
				postDuration(duration, lastPlayingMs, eventTime.eventPlaybackPositionMs)
			}
			onSeekStarted = true
		}

		// Clears the saved offline record and stops its counter before the online event is built,
		// so the same stretch is not stored twice.
		private fun postDuration(duration: Long, contentStart: Long, contentEnd: Long) {

			savePlayDurationAnalyticsUseCase.clear()

			if (::lastDurationSaverDisposable.isInitialized) {
				lastDurationSaverDisposable.dispose()
			}

			val millis = 1000
			// Integer division truncates: 999 ms gives 0, so no event is sent and only the cause
			// is cleared.
			val playbackDuration: Int = (duration / millis).toInt()

			if (playbackDuration == 0) {
				last_termination_cause = null
				return
			}

			if (lastEntity is Model) {

				val entity = (lastEntity as Model)

				val event = ContentEvent.playback_duration.createEvent()
					.setContentId(entity.playerMediaEntity.mediaEntity.id)
					.setTimeStamp(Calendar.getInstance().time.time)
					.setContentName(entity.playerMediaEntity.mediaEntity.title)
					.setContentArtist(entity.playerMediaEntity.mediaEntity.artist)
					.setContentType(entity.playerMediaEntity.mediaEntity.realType.name)
					.setContentShow(entity.playerMediaEntity.mediaEntity.parentShowPath)
					.setContentPlaylist(entity.playerMediaEntity.mediaEntity.parentPlaylistPath)
					.setPlaybackDuration(playbackDuration)
					.setDeliveryState("online")
					.setTerminationCause(last_termination_cause ?: "termination_auto_ended")

				// Radio entities get no start, end or content duration; for the others, positions
				// convert to seconds, e.g. 30000 becomes 30.
				val notRadioEvent = if (!entity.playerMediaEntity.mediaEntity.isRadio()) event
					.setContentStart(contentStart / millis)
					.setContentEnd(contentEnd / millis)
					.setContentDuration(entity.playerMediaEntity.mediaEntity.duration / millis)
					else event

				// Falls back to the entity's genres when the parent genre is null; the genre field
				// is omitted when both are null.
				val genre = entity.playerMediaEntity.mediaEntity.parentGenre ?: entity.playerMediaEntity.mediaEntity.genres

				val genreEvent = if (genre != null) notRadioEvent.setContentGenre(genre) else notRadioEvent

				genreEvent
					.send(eventSender)

				last_termination_cause = null
			}
		}

		private fun reset() {
			lastPlayingMs = 0
		}
	})
}

	fun getPlayer(): Player {
		return player
	}

	override fun addAnalyticsListener(analyticsListener: AnalyticsListener) {
		player.addAnalyticsListener(analyticsListener)
	}

	/**
	 * Stops the counter, then releases the player; the player must not be used after this.
	 */
	override fun onDestroy(owner: LifecycleOwner) {
		if (::lastDurationSaverDisposable.isInitialized) {
			lastDurationSaverDisposable.dispose()
		}
		player.release()
	}

	/**
	 * Resets the presign flag and leaves the player paused at the bookmark; callers that want
	 * sound set playWhenReady afterwards.
	 */
	override fun prepare(mediaEntity: T, bookmark: Long) {
		isPresignError = false
		lastEntity = mediaEntity
		val source = mediaSourceFactory.get(mediaEntity)
		player.prepare(source)
		player.playWhenReady = false
		player.seekTo(bookmark)
	}

	override fun play(mediaEntity: T, hasFocus: Boolean, isTrackEnded: Boolean, skipType: SkipType) {
		lastEntity = mediaEntity
		val source = mediaSourceFactory.get(mediaEntity)
		// Both flags true reset the player's position and state, so only Model entities keep a
		// bookmark; other types start at the beginning.
		player.prepare(source, true, true)

		if (mediaEntity is Model) {
			player.seekTo(mediaEntity.playerMediaEntity.bookmark)
		}

		// Sound starts only when the caller holds audio focus.
		player.playWhenReady = hasFocus
	}

	override fun resume() {
		// The bookmark is read from the current position, so the re-prepare resumes where the
		// failure left off, then plays.
		if (playerNeedsPrepare) {
			if (lastEntity != null) {
				prepare(lastEntity!!, bookmark)
			}
			playerNeedsPrepare = false
		}

		player.playWhenReady = true
	}

	override fun pause() {
		player.playWhenReady = false
	}

	override fun seekTo(where: Long) {
		val millis = clamp(where, 0, duration)
		player.seekTo(millis)
	}

	override fun isPlaying(): Boolean {
		// Reports the play intent, so it stays true while the player buffers.
		return player.playWhenReady
	}

	override val bookmark: Long
		get() = player.currentPosition

	override val duration: Long
		get() = player.duration

	override fun setVolume(volume: Float) {
		player.volume = volume
	}

	override fun onPlayerError(error: ExoPlaybackException) {

		// Takes the message of the typed cause; a null message becomes the text "null".
		val errorString: String = when (error.type) {
			ExoPlaybackException.TYPE_RENDERER -> error.rendererException.message.toString()
			ExoPlaybackException.TYPE_UNEXPECTED -> error.unexpectedException.message.toString()
			ExoPlaybackException.TYPE_SOURCE -> error.sourceException.message.toString()
			else -> "Unknown: $error"
		}

		var showToast = true

		if (error.cause is HttpDataSource.InvalidResponseCodeException &&
			(error.cause as HttpDataSource.InvalidResponseCodeException).responseCode == 403
		) {

			// When the checker reports an authorization error, a geo restriction broadcast is sent
			// instead of the toast.
			if (AuthorizationErrorChecker.getAndConsumeError()) {
				LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("GEO_RESTRICTION"))
				showToast = false
			} else {
				isPresignError = true
				// The position is read now, because the refresh completes later.
				val position = player.currentPosition
				val last = this.lastEntity

				// Only a Model can be rebuilt with a new URL.
				if (last is Model) {

					// Fetch a fresh presigned URL and resume from the last position
					Observable.just(last.mediaEntity.id)
						.flatMap {
							return@flatMap getPresignUrlUseCase.getPresignUrl(it.toString())
						}
						// The answer comes on an io thread; the player takes calls on its own.
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe({
							if (it.isSuccess && it.data != null) {

								// Nested copies change only the media URL; the cast back to T is
								// unchecked.
								val m = (last.copy(
									playerMediaEntity = last.playerMediaEntity.copy(
										mediaEntity = last.playerMediaEntity.mediaEntity.copy(
											url = it.data!!.url
										)
									)
								) as T)


								// prepare clears isPresignError and seeks to the saved position;
								// playback then resumes.
								prepare(
									m,
									position
								)


								player.playWhenReady = true
							} else {
								onPresignRefreshFailed(error)
							}
						}, {
							onPresignRefreshFailed(error)
						})

				}

			}

		}

		// Generic failure path: record the error, show a toast unless a broadcast was sent, pause,
		// and mark the player for re-prepare.
		if (!isPresignError) {
			FirebaseCrashlytics.getInstance().recordException(error)
			if (showToast) Toast.makeText(context.applicationContext, "Music Player Hatasi", Toast.LENGTH_SHORT).show()
			pause()
			playerNeedsPrepare = true
		}
	}

	/**
	 * The same steps as the generic path, without the toast; the pending presign flag is cleared
	 * first.
	 */
	private fun onPresignRefreshFailed(error: ExoPlaybackException) {
		isPresignError = false
		FirebaseCrashlytics.getInstance().recordException(error)
		pause()
		playerNeedsPrepare = true
	}

}
