/*
 * Binds the header row of the detail list: a description that collapses to two lines and expands
 * with an animation, a section label and item count chosen by content type, the total duration and
 * a horizontal genre list. The description height is first fixed at two font lines, then corrected
 * once a background text layout reports the real line count. Only descriptions longer than two
 * lines get the clickable expand control. All views are looked up through containerView on every
 * bind.
 */
package com.zaldedex.trtdinle.presentation.listDetail

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.DataBindingAdapter
import com.zaldedex.trtdinle.presentation.base.adapter.Bindable
import com.zaldedex.trtdinle.presentation.base.adapter.DataBoundViewHolder
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EpisodeHeaderViewHolder(
    override val containerView: View
) : DataBoundViewHolder(containerView), Bindable<Content> {

    private val tvDesc: TextView = containerView.findViewById(R.id.tvDesc)

    /**
     * Because holders are reused, a null description resets the height, listeners, more text and
     * arrow that an earlier bind may have changed.
     */
    override fun bind(data: Content) {
        tvDesc.text = data.description
        data.description?.let { manageDesc(tvDesc, it) } ?: run {
            tvDesc.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            tvDesc.setOnClickListener(null)
            tvDesc.isClickable = false
            containerView.findViewById<TextView>(R.id.tvDummyMore).apply {
                setOnClickListener(null)
                visibility = View.GONE
            }
            containerView.findViewById<ImageView>(R.id.ivArrowDown).apply {
                rotation = 0f
                visibility = View.GONE
            }
        }
        // The label and count word depend only on whether the type is playlist. The count reads 0
        // when items is null.
        containerView.findViewById<TextView>(R.id.tvFirstText).text = if (data.type == Type.playlist) "Eserler" else "Bölümler"
        containerView.findViewById<TextView>(R.id.tvCount).text = "${data.items?.size ?: 0} ${if (data.type == Type.playlist) "Eser" else "Bölüm"}"
        containerView.findViewById<TextView>(R.id.tvTotalDuration).text = data.duration
        fillGenres(data)
    }

    private fun manageDesc(tvDesc: TextView, desc: String) {
        // Gives the height of one line from the font metrics. The collapsed height is two of these
        // plus lineSpacingExtra; for example, 20 px lines with 4 px extra give 44 px.
        val fontHeight = tvDesc.paint.fontMetricsInt.bottom - tvDesc.paint.fontMetricsInt.top
        tvDesc.apply {
            this.ellipsize = TextUtils.TruncateAt.END
            this.layoutParams.height = (fontHeight * 2) + lineSpacingExtra.toInt()
        }
        // The callback fires later on the main thread, and only if the view still shows this same
        // text.
        tvDesc.getTextLineCount(desc) { lineCount ,lineHeight ->
            if (lineCount <= 2) {
                containerView.findViewById<TextView>(R.id.tvDummyMore).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.ivArrowDown).visibility = View.GONE
                // Short text shrinks to its real height; for example, one line of 22 px becomes 22
                // px.
                tvDesc.layoutParams.height = lineCount * lineHeight
            } else {
                containerView.findViewById<TextView>(R.id.tvDummyMore).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.ivArrowDown).visibility = View.VISIBLE
                // Tapping the text is forwarded to the more view, so both toggle the same
                // animation.
                tvDesc.setOnClickListener { containerView.findViewById<TextView>(R.id.tvDummyMore).callOnClick() }
                // Expanded state for this bind only. Each bind creates a fresh flag and listener,
                // so the view starts collapsed.
                var animStarted = false
                containerView.findViewById<TextView>(R.id.tvDummyMore).setOnClickListener {
                    if (!animStarted) {
                        // Expands from the collapsed height to lineHeight times lineCount over 300
                        // ms while the arrow turns from 0 to 180 degrees. The overshoot
                        // interpolator briefly passes the target before settling.
                        ValueAnimator.ofInt((lineHeight * 2) + tvDesc.lineSpacingExtra.toInt(), (lineHeight * tvDesc.lineCount)).setDuration(300)
                            .apply {
                                addUpdateListener {
                                    val animatedValue = it.animatedValue as Int
                                    tvDesc.layoutParams.height = animatedValue
                                    tvDesc.requestLayout()
                                    containerView.findViewById<ImageView>(R.id.ivArrowDown).rotation = (180 * it.animatedFraction)
                                }
                                interpolator = OvershootInterpolator()
                                start()
                        }
                        animStarted = true
                    } else {
                        // Reverse animation: shrinks back to two font lines while the arrow turns
                        // from 180 back to 0.
                        ValueAnimator.ofInt((lineHeight * tvDesc.lineCount), (fontHeight * 2) + tvDesc.lineSpacingExtra.toInt()).setDuration(300)
                            .apply {
                                addUpdateListener {
                                    val animatedValue = it.animatedValue as Int
                                    tvDesc.layoutParams.height = animatedValue
                                    tvDesc.requestLayout()
                                    containerView.findViewById<ImageView>(R.id.ivArrowDown).rotation = 180f - (180 * it.animatedFraction)
                                }
                                interpolator = OvershootInterpolator()
                                start()
                            }
                        animStarted = false
                    }
                }
            }
        }
    }

    /**
     * Runs only when genres exist. It builds a new horizontal adapter on every bind and fills it
     * with the non-null genre titles, in order, wrapped by GenreWrappedVMCreator.
     */
    private fun fillGenres(data: Content) {
        data.genre?.let {
            val genreAdapter = DataBindingAdapter<String, BaseVMWrapped<String>>(
                null,
                null,
                R.layout.item_genre,
                null
            )
            containerView.findViewById<RecyclerView>(R.id.rvGenres).adapter = genreAdapter
            val linearLayoutManager = LinearLayoutManager(containerView.context, LinearLayoutManager.HORIZONTAL, false)
            containerView.findViewById<RecyclerView>(R.id.rvGenres).layoutManager = linearLayoutManager
            containerView.findViewById<RecyclerView>(R.id.rvGenres).adapter = genreAdapter
            genreAdapter.updateData(arrayListOf<String>().apply { it.forEach { fill -> fill.title?.let { add(it) } } }, GenreWrappedVMCreator)
        }
    }

    // Lays out the text off the main thread, then reports line count and line height on the main thread
    private fun TextView.getTextLineCount(text: String, lineCount: (Int, Int) -> Unit) {
        val params = TextViewCompat.getTextMetricsParams(this)
        // Holding the view weakly keeps the pending coroutine from keeping it reachable after it
        // is gone.
        val textRef = WeakReference(this)
        GlobalScope.launch(Dispatchers.Default) {
            // The costly text layout runs on the Default dispatcher; only applying the result and
            // reading the line metrics happen on Main.
            val precomputedText = PrecomputedTextCompat.create(text, params)
            GlobalScope.launch(Dispatchers.Main) {
                // Results for text that has since been replaced are dropped.
                textRef?.get()?.takeIf { view -> view.text?.toString() == text }?.let {
                    TextViewCompat.setPrecomputedText(it, precomputedText)
                    val lines = it.lineCount
                    val lineInPixels = it.lineHeight
                    lineCount.invoke(lines, lineInPixels)
                }
            }
        }
    }

}
