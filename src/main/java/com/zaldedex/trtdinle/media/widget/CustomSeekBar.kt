package com.zaldedex.trtdinle.media.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.zaldedex.trtdinle.media.model.PlayerPlaybackState

/**
 * The position in the playing item, in milliseconds (max is the item's duration). It follows the
 * playback states it is given, and while playing moves on by itself at the playback speed. The
 * user's slide is not overwritten by playback; when it ends, the new position is reported.
 */
class CustomSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {

    private var isSliding = false

    private var positionAt = 0
    private var positionTime = 0L
    private var speed = 0f

    private val ticker = object : Runnable {
        override fun run() {
            if (!isSliding) {
                progress = positionAt + ((SystemClock.elapsedRealtime() - positionTime) * speed).toInt()
            }
            postDelayed(this, TICK_MS)
        }
    }

    /**
     * onThumbSlideStart gets every position the thumb takes, by the user's slide or by playback;
     * onSlideFinished and onProgressHasChanged get the position where the user's slide ended (or
     * a step made from the keyboard or accessibility).
     */
    fun setListener(
        onThumbSlideStart: (Int) -> Unit,
        onSlideFinished: (Int) -> Unit,
        onProgressHasChanged: (Int) -> Unit
    ) {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                onThumbSlideStart(progress)
                if (fromUser && !isSliding) {
                    onProgressHasChanged(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSliding = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSliding = false
                onSlideFinished(seekBar.progress)
                onProgressHasChanged(seekBar.progress)
            }
        })
    }

    /**
     * Moves to the state's position; while it plays, the bar keeps moving at its speed.
     */
    fun onStateChanged(state: PlayerPlaybackState) {
        removeCallbacks(ticker)
        positionAt = state.bookmark
        positionTime = SystemClock.elapsedRealtime()
        speed = state.playbackSpeed
        if (!isSliding) {
            progress = positionAt
        }
        if (state.isPlaying) {
            postDelayed(ticker, TICK_MS)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val TICK_MS = 250L
    }
}
