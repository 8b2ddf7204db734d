/*
 * Data binding adapters that let layouts drive views through custom attributes. The image adapter
 * works out a target size from explicit values or the view's layout params, builds a sized URL,
 * and loads it with Glide, optionally with rounded corners. The other adapters turn a nullable or
 * boolean value into content plus VISIBLE or GONE, and the extension functions after them only
 * forward to these adapters.
 */
package com.zaldedex.trtdinle.presentation.utils

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.extensions.toParameterizedImageUrl

/**
 * requireAll = false lets a layout set any subset of these attributes; the ones it omits arrive as
 * null, not as the Kotlin defaults below, which apply only to direct Kotlin calls.
 */
@BindingAdapter(
    value = [
        "roundedCornerImage",
        "loadLarge",
        "rountIt",
        "width",
        "height"
    ], requireAll = false
)
fun setRoundedCornerImage(
    imageView: ImageView,
    originaUrl: String?,
    loadLarge: Boolean? = false,
    rountIt: Boolean? = true,
    widthIn: Int? = null,
    heightIn: Int? = null
) {
    originaUrl?.let {
        // Width comes from widthIn, else a positive layout width, else the ConstraintLayout
        // minimum width, else the raw layout width: a 0dp width with a 120px minimum gives 120,
        // while wrap_content outside a ConstraintLayout gives -2.
        val width = widthIn ?: imageView.layoutParams.width.takeIf { it > 0 } ?: kotlin.run {
            if (imageView.layoutParams is ConstraintLayout.LayoutParams)
                (imageView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMinWidth
            else imageView.layoutParams.width
        }

        // Height uses the same fallback chain as width.
        val height = heightIn ?: imageView.layoutParams.height.takeIf { it > 0 } ?: kotlin.run {
            if (imageView.layoutParams is ConstraintLayout.LayoutParams)
                (imageView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMinHeight
            else imageView.layoutParams.height
        }

        val url = it.toParameterizedImageUrl(
            width,
            height,
            imageView.context,
            widthIn == null || widthIn == 0
        )

        val request = GlideApp.with(imageView)
        val glideRequest = request.load(
            if (loadLarge == true) it.toParameterizedImageUrl() else url
        )

        // The corner radius is 10dp in pixels, so at density 3.0 it is 30px.
        if (rountIt != false) glideRequest.transform(RoundedCorners(imageView.context.resources.let { (10 * it.displayMetrics.density).toInt() }))

        if (loadLarge == true) {
            // A large load asks Glide for the source image's original size instead of sizing it to
            // the view.
            glideRequest.apply(RequestOptions.overrideOf(Target.SIZE_ORIGINAL))
        }

        glideRequest
            .placeholder(R.drawable.placeholder_drawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    } ?: run {
        // With no URL, the view keeps any image it already shows and gets the placeholder only
        // when it is empty.
        if (imageView.drawable == null)
            imageView.setImageResource(R.drawable.placeholder_drawable)
    }
}

/**
 * GONE, not INVISIBLE, so a hidden view also gives up its layout space.
 */
@BindingAdapter("android:visibilityToGone")
fun setVisibilityToGone(view: View, isVisible: Boolean) {
    if (isVisible) view.visibility = View.VISIBLE
    else view.visibility = View.GONE
}

/**
 * A null text hides the view and leaves its old text in place; an empty string is still shown.
 */
@BindingAdapter("android:textWithVisibility")
fun setVisibilityToGone(textView: TextView, text: String?) {
    text?.let {
        textView.text = it
        textView.visibility = View.VISIBLE
    } ?: kotlin.run {
        textView.visibility = View.GONE
    }
}

/**
 * Null hides the bar without touching its progress; any number, 0 included, is applied and shows
 * the bar.
 */
@BindingAdapter("android:progressWithVisibility")
fun setVisibilityToGone(view: ProgressBar, progress: Int?) {
    progress?.let {
        view.progress = progress
        view.visibility = View.VISIBLE
    } ?: kotlin.run {
        view.visibility = View.GONE
    }
}

/**
 * Null leaves the current background unchanged.
 */
@BindingAdapter("backgroundCompat")
fun setBAckgroundCompat(view: View, @DrawableRes backgroundCompat: Int?) {
    backgroundCompat?.let { view.background = ContextCompat.getDrawable(view.context, it) }
}

/**
 * The same as setRoundedCornerImage(imageView, …), for Kotlin callers that call it on the view.
 */
@JvmName("setRoundedCornerImageOnView")
fun ImageView.setRoundedCornerImage(
    originaUrl: String?,
    loadLarge: Boolean? = false,
    rountIt: Boolean? = true,
    widthIn: Int? = null,
    heightIn: Int? = null
) = setRoundedCornerImage(this, originaUrl, loadLarge, rountIt, widthIn, heightIn)

/**
 * The same as setVisibilityToGone(view, isVisible), for Kotlin callers that call it on the view.
 */
@JvmName("setVisibilityToGoneOnView")
fun View.setVisibilityToGone(isVisible: Boolean) = setVisibilityToGone(this, isVisible)
