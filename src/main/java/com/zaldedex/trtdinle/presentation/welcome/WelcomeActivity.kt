/*
 * Onboarding screen started for a result. It shows a three-page ViewPager of WelcomeFragment pages
 * and applies a scale-and-fade transform to each page's center image. Two dot indicators crossfade
 * during the swipe from the second page to the third. Injection runs first in onCreate, and
 * onDestroy clears the component and removes the page listener; onClick returns RESULT_OK.
 */
package com.zaldedex.trtdinle.presentation.welcome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.presentation.base.BaseActivity
import com.zaldedex.trtdinle.presentation.welcome.di.clearComponent
import com.zaldedex.trtdinle.presentation.welcome.di.inject
import javax.inject.Inject

class WelcomeActivity : BaseActivity(), ContinueButtonListener {

    companion object {

        /**
         * Uses REQ_CODE_WELCOME so the calling activity can pick this screen's result out in
         * onActivityResult.
         */
        @JvmStatic
        fun startForResult(activity: Activity) {
            Intent(activity, WelcomeActivity::class.java).apply {
                activity.startActivityForResult(this, REQ_CODE_WELCOME)
            }
        }
    }

    @Inject
    lateinit var analytics : FirebaseAnalytics

    @Inject
    lateinit var eventSender: EventSender

    /**
     * Floors for the page transformer: the center image shrinks to no less than 85% and fades to
     * no less than 50% opacity.
     */
    private val MIN_SCALE: Float = 0.85f
    private val MIN_ALPHA: Float = 0.5f

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            println("onPageScrolled position = [" + position + "], positionOffset = [" + positionOffset + "], positionOffsetPixels = [" + positionOffsetPixels + "]")
            // Only the scroll from the second page to the third crossfades the indicators: at
            // offset 0.25, blue gets alpha 0.25 and white 0.75.
            if (position == 1) {
                dotsIndicatorBlue.alpha = positionOffset
                dotsIndicatorWhite.alpha = 1 - positionOffset
            }
        }

        override fun onPageSelected(position: Int) {
            println("onPageSelected position = [" + position + "]")
        }

        override fun onPageScrollStateChanged(state: Int) {
            println("onPageScrollStateChanged state = [" + state + "]")
        }
    };

    /**
     * Lazy lookups, so they must not be read before setContentView.
     */
    val dotsIndicatorWhite: DotsIndicator by lazy { findViewById(R.id.dots_indicator_white) }
    val dotsIndicatorBlue: DotsIndicator by lazy { findViewById(R.id.dots_indicator_blue) }

    override fun onDestroy() {
        // Clears the component that inject set up in onCreate, before the base class tears down.
        clearComponent()
        // The listener is removed only when a view with id view exists and contains the pager.
        findViewById<View>(R.id.view)?.let {
            it.findViewById<ViewPager>(R.id.vpPages)?.let {
                it.removeOnPageChangeListener(pageChangeListener)
            }
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are filled before base setup and
        // before the analytics call below.
        inject()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        val pager = findViewById<ViewPager>(R.id.vpPages)

        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the paging behavior where fragments learn they are
        // visible through setUserVisibleHint.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getItem(position: Int): Fragment {
                return WelcomeFragment.newInstance(position)
            }

            override fun getCount(): Int {
                // Fixed at three, so newInstance receives positions 0, 1 and 2.
                return 3
            }
        }
        pager.addOnPageChangeListener(pageChangeListener)
        // true draws pages in reverse order; the transformer changes only the ivCenter view, so
        // pages without it stay as they are.
        pager.setPageTransformer(true, object : ViewPager.PageTransformer {

            override fun transformPage(view: View, position: Float) {

                val iv = view.findViewById<View>(R.id.ivCenter)

                iv?.let {
                    val width = iv.width
                    val height = iv.height

                    when {
                        position < -1 -> { // [-Infinity,-1)
                            // This page is way off-screen to the left.
                            it.alpha = 0F
                        }
                        position <= 1 -> { // [-1,1]
                            // Modify the default slide transition to
                            // shrink the page as well
                            val scaleFactor = MIN_SCALE.coerceAtLeast(1 - Math.abs(position))
                            // Position -0.1 gives scale 0.9; with a 400x600 image the vertical
                            // margin is 30 and the horizontal margin 20, so translationX is 20 -
                            // 15 = 5 and alpha is 0.5 + 0.05 / 0.15 × 0.5 ≈ 0.67. Any |position|
                            // of 0.15 or more stays at scale 0.85 and alpha 0.5.
                            val verticalMargin = height * (1 - scaleFactor) / 2
                            val horizontalMargin = width * (1 - scaleFactor) / 2
                            if (position < 0) {
                                it.translationX = horizontalMargin - verticalMargin / 2
                            } else {
                                // Mirrors the left-side shift, pulling the shrunken image back
                                // toward the middle.
                                it.translationX = -horizontalMargin + verticalMargin / 2
                            }

                            // Scale the page down (between MIN_SCALE and 1)
                            it.scaleX = scaleFactor
                            it.scaleY = scaleFactor

                            // Fade the page relative to its size.
                            it.alpha = (MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA))
                        }
                        else -> { // (1,+Infinity]
                            // This page is way off-screen to the right.
                            it.alpha = 0F
                        }
                    }
                }
            }
        })
        // Both indicators follow the same pager, and the page listener crossfades between them by
        // alpha.
        dotsIndicatorWhite.setViewPager(pager)
        dotsIndicatorBlue.setViewPager(pager)
        analytics.setCurrentScreen(this, ScreenName.promoted_landing.screenName, null)
    }

    override fun onClick() {
        // RESULT_OK tells the caller of startForResult that the welcome flow was finished through
        // onClick.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
