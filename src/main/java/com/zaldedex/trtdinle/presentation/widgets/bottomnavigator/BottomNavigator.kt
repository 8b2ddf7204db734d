/*
 * Switches the visible bottom-navigation page inside one fragment container by hiding every page
 * fragment and then showing or adding the requested one in a single transaction. navigate maps a
 * page to a fragment tag, pops the whole back stack, notes which fragment is visible, and then
 * builds the transaction. That transaction hides all known page fragments, then reuses a fragment
 * found by tag or creates one from the tag. A page that has been created is kept and later only
 * hidden and shown again. Reselecting the visible page when nothing was popped asks it to scroll
 * to top.
 */
package com.zaldedex.trtdinle.presentation.widgets.bottomnavigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.network.data.model.homepage.HomepageResponse
import com.zaldedex.trtdinle.presentation.base.ScrollableToTop
import com.zaldedex.trtdinle.presentation.dashboard.DashboardFragment
import com.zaldedex.trtdinle.presentation.library.LibraryFragment
import com.zaldedex.trtdinle.presentation.model.BottomNavigationPage
import com.zaldedex.trtdinle.presentation.model.BottomNavigationPage.DASBOARD
import com.zaldedex.trtdinle.presentation.model.BottomNavigationPage.LIBRARY
import com.zaldedex.trtdinle.presentation.model.BottomNavigationPage.RADIO
import com.zaldedex.trtdinle.presentation.model.BottomNavigationPage.SEARCH
import com.zaldedex.trtdinle.presentation.radio.RadioFragment
import com.zaldedex.trtdinle.presentation.search.SearchDashboardFragment

class BottomNavigator {
    /**
     * Tags this navigator treats as page fragments; only fragments carrying one of these are
     * hidden on a switch, so other fragments in the manager are left alone.
     */
    private val tags = listOf(
        LibraryFragment.TAG,
        SearchDashboardFragment.TAG,
        RadioFragment.TAG,
        DashboardFragment.TAG,
    )

    fun navigate(activity: FragmentActivity, page: BottomNavigationPage) {
        val fragmentTag = toFragmentTag(page)
        // toFragmentTag always returns a tag from the list, so this check only guards that the
        // list and the mapping stay in step.
        require(fragmentTag in tags) {
            "invalid fragment tag $fragmentTag"
        }

        // Pops every back-stack entry, the first one included; true means something was popped, so
        // a reselect then returns to the page instead of scrolling it.
        val didPopBackStack =
            activity.supportFragmentManager.popBackStackImmediate(null, POP_BACK_STACK_INCLUSIVE)
        // Read after the pop so it reflects what is on screen now; when several are visible, the
        // last one in manager order wins.
        val fragment =
            activity.supportFragmentManager.fragments
                .lastOrNull {
                    it.isVisible
                }
        val visibleTag = fragment?.tag

        activity.supportFragmentManager.beginTransaction()
            .apply {
                // Page switches never enter the back stack, so Back does not step between pages.
                disallowAddToBackStack()
                setReorderingAllowed(true)
                hidesAllBottomNavigationFragments(this, activity)
                setTransition(TRANSIT_FRAGMENT_FADE)
                activity.supportFragmentManager.findFragmentByTag(fragmentTag)
                    .let {
                        if (it == null) {
                            // First visit: a new instance is added under its tag, which lets later
                            // calls find it through findFragmentByTag.
                            add(R.id.fragmentContainer, fragmentTag.tagToInstance(), fragmentTag)
                        } else {
                            // Reselecting the already visible page
                            // scrolls it back to the top
                            if (
                                fragmentTag == visibleTag &&
                                it is ScrollableToTop &&
                                !didPopBackStack
                            ) {
                                it.scrollToTop()
                            }
                            // Runs after the hide calls in the same transaction, so the target
                            // ends up shown even though it was also hidden.
                            show(it)
                        }
                    }
            }.commit()
    }

    /**
     * Hides every page fragment, the target included; the caller's later show undoes that for the
     * target only.
     */
    private fun hidesAllBottomNavigationFragments(
        fragmentTransaction: FragmentTransaction,
        activity: FragmentActivity,
    ) {
        activity.supportFragmentManager.fragments
            .filter {
                it.tag in tags
            }.forEach {
                fragmentTransaction.hide(it)
            }
    }

    private fun toFragmentTag(page: BottomNavigationPage): String {
        return when (page) {
            LIBRARY -> LibraryFragment.TAG
            SEARCH -> SearchDashboardFragment.TAG
            DASBOARD -> DashboardFragment.TAG
            RADIO -> RadioFragment.TAG
        }
    }

    /**
     * The else branch cannot be reached from navigate, because require has already checked the
     * tag.
     */
    private fun String.tagToInstance(): Fragment {
        return when {
            this == LibraryFragment.TAG -> LibraryFragment.newInstance()
            this == SearchDashboardFragment.TAG -> SearchDashboardFragment.newInstance()
            this == RadioFragment.TAG -> RadioFragment.newInstance()
            this == DashboardFragment.TAG -> DashboardFragment.newInstance(HomepageResponse())
            else -> throw IllegalArgumentException("invalid fragment tag $this")
        }
    }
}
