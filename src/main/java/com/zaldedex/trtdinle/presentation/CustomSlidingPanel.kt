/*
 * Scrim view driven by the activity's sliding panel. It adds a slide callback on attach and
 * removes it on detach. Each slide offset sets this view's alpha and the shift and scale of the
 * fragment container and bottom wrapper. The context must be a FragmentActivity that implements
 * HasSlidingPanel and has both view IDs, or the lazy lookups fail on first use.
 */
package com.zaldedex.trtdinle.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.presentation.interfaces.HasSlidingPanel

/**
 * Fades in while the sliding panel expands and moves and scales the
 * fragment container and the bottom wrapper along with it.
 * */

class CustomSlidingPanel(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val fragmentContainer by lazy { (context as FragmentActivity).findViewById<View>(R.id.fragmentContainer) }
    private val bottomWrapper by lazy { (context as FragmentActivity).findViewById<View>(R.id.bottomWrapper) }
    private val slidingPanel by lazy { ((context as HasSlidingPanel).slidingPanel!!) }
    /**
     * Largest downward shift of the fragment container, 50dp in pixels, for example 150 at density
     * 3.
     */
    var parallax = (50 * context.resources.displayMetrics.density).toInt()

    private val slidingPanelCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Alpha reaches 1 at a third of the slide, so an offset of 0.2 gives 0.6.
                alpha = MathUtils.clamp(3 * slideOffset, 0f, 1f)
                /*FRAGMENT MOVE*/
                fragmentContainer!!.translationY = parallax * slideOffset
                // The container shrinks to 0.95 at full alpha, and alpha 0.6 gives 0.97.
                fragmentContainer!!.scaleX = 1 - alpha / 20
                fragmentContainer!!.scaleY = 1 - alpha / 20
                /*BOTTOM MOVE*/
                bottomWrapper!!.translationY = slideOffset * bottomWrapper!!.height
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val collapsed = newState == BottomSheetBehavior.STATE_COLLAPSED
                if (collapsed) {
                    setOnClickListener(null)
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Only the collapsed and expanded states change accessibility, so other states
                    // keep the last setting.
                    ViewCompat.setImportantForAccessibility(fragmentContainer!!, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ViewCompat.setImportantForAccessibility(fragmentContainer!!, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                }
                // This runs after setOnClickListener, which makes the view clickable, so a
                // collapsed panel still ends up not clickable and lets touches through.
                isClickable = !collapsed
                isFocusable = isClickable
            }

        }

    init {
        alpha = 0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding on attach and removing on detach keeps the panel from holding a callback to a
        // detached view.
        slidingPanel!!.addPanelSlideListener(slidingPanelCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        slidingPanel!!.removePanelSlideListener(slidingPanelCallback)
    }

}
