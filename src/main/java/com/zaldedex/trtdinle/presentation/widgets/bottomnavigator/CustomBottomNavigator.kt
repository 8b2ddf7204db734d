/*
 * A BottomNavigationView that turns menu selection into page switches through its own
 * BottomNavigator and announces the opened page with sendAnnouncement. The selection listener is
 * set only while the view is attached to a window and is cleared on detach. navigate selects a
 * menu item, which reaches the navigator through that listener. navigateToDashboard calls the
 * navigator directly, so the highlighted item is not updated. The hosting context must be a
 * FragmentActivity, or the casts fail.
 */
package com.zaldedex.trtdinle.presentation.widgets.bottomnavigator

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.presentation.main.di.inject
import com.zaldedex.trtdinle.presentation.model.BottomNavigationPage
import com.zaldedex.trtdinle.presentation.model.BottomNavigationPage.DASBOARD
import com.zaldedex.trtdinle.presentation.model.BottomNavigationPage.LIBRARY
import com.zaldedex.trtdinle.presentation.model.BottomNavigationPage.RADIO
import com.zaldedex.trtdinle.presentation.model.BottomNavigationPage.SEARCH
import com.zaldedex.trtdinle.utils.sendAnnouncement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class CustomBottomNavigator(
    context: Context,
    attrs: AttributeSet,
) : BottomNavigationView(context, attrs),
    CoroutineScope by MainScope() {
    private val navigator: BottomNavigator = BottomNavigator()

    init {
        inject()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Returning true keeps the tapped item shown as selected; the announced text is the page
        // label followed by a fixed suffix.
        setOnNavigationItemSelectedListener {
            val page = it.itemId.toBottomNavigationPage()
            navigator.navigate(context as FragmentActivity, page)
            (
                when (page) {
                    DASBOARD -> "Anasayfa"
                    SEARCH -> "Keşfet"
                    RADIO -> "Radyolar"
                    LIBRARY -> "Kütüphane"
                } + " Açıldı"
            ).sendAnnouncement(context)
            true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setOnNavigationItemSelectedListener(null)
    }

    fun navigate(page: BottomNavigationPage) {
        // While attached, setting selectedItemId fires the listener, which navigates and
        // announces; while detached, the listener is null, so only the highlight changes.
        selectedItemId = page.toMenuId()
    }

    /**
     * Shows the dashboard without changing
     * the selected menu item
     */
    fun navigateToDashboard() {
        navigator.navigate(context as FragmentActivity, DASBOARD)
    }

    /**
     * Throws for any menu id outside the four known items.
     */
    private fun Int.toBottomNavigationPage(): BottomNavigationPage {
        return when (this) {
            R.id.nav_library -> LIBRARY
            R.id.nav_search -> SEARCH
            R.id.nav_dasboard -> DASBOARD
            R.id.nav_radio -> RADIO
            else -> throw IllegalArgumentException("invalid menu id")
        }
    }

    /**
     * Inverse of toBottomNavigationPage, so a page round-trips to the same menu item.
     */
    private fun BottomNavigationPage.toMenuId(): Int {
        return when (this) {
            LIBRARY -> R.id.nav_library
            SEARCH -> R.id.nav_search
            DASBOARD -> R.id.nav_dasboard
            RADIO -> R.id.nav_radio
        }
    }
}
