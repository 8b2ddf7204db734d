/*
 * Fragment properties for the mini player's title, cover, play and pause icons, buffering spinner
 * and progress bar. Each calls requireView and findViewById on every read, so each throws
 * IllegalStateException when the fragment has no view.
 */
package kotlinx.android.synthetic.main.mini_player_fragment

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.media.widget.CustomSeekBar

val Fragment.tvTitle: TextView get() = requireView().findViewById(R.id.tvTitle)
val Fragment.tvSubTitle: TextView get() = requireView().findViewById(R.id.tvSubTitle)
val Fragment.ivCover: ImageView get() = requireView().findViewById(R.id.ivCover)
val Fragment.ivPlay: ImageView get() = requireView().findViewById(R.id.ivPlay)
val Fragment.ivPause: ImageView get() = requireView().findViewById(R.id.ivPause)
val Fragment.pbBuffering: ProgressBar get() = requireView().findViewById(R.id.pbBuffering)
val Fragment.miniProgress: CustomSeekBar get() = requireView().findViewById(R.id.miniProgress)
