/*
 * Launches MainActivity through a Robolectric ActivityController, with the music service bound
 * first, and follows where the start goes: the sign-in intro without a token, onboarding without
 * genres, or the splash and then the dashboard. launch records the simple name of every fragment
 * resumed in the main container or the content view into shown, so a test can check the order in
 * which screens came. dashboard signs a user in before launching and waits until the container
 * holds a fragment. Tests then drive the bottom navigation, deep-link intents, the loading dialog,
 * Remote Config defaults, connectivity callbacks and a local broadcast, running the main looper
 * with idle or waitUntil before each check.
 */
package com.zaldedex.trtdinle.main

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.AppStart.Companion.waitUntil
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.entity.track.Radio
import com.zaldedex.trtdinle.presentation.base.DIALOG_TAG
import com.zaldedex.trtdinle.presentation.customDialog.CustomDialogFragment
import com.zaldedex.trtdinle.presentation.dashboard.DashboardFragment
import com.zaldedex.trtdinle.presentation.library.LibraryFragment
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.onboarding.OnboardingActivity
import com.zaldedex.trtdinle.presentation.radio.RadioFragment
import com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailFragment
import com.zaldedex.trtdinle.presentation.search.SearchDashboardFragment
import com.zaldedex.trtdinle.presentation.sso.SSOActivityIntro
import com.zaldedex.trtdinle.presentation.widgets.bottomnavigator.CustomBottomNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

/** The main screen as the launcher starts it: routing, tabs, loading dialog, alerts, deep links. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    /**
     * The application under test, used for system services and the local broadcast.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val shown = mutableListOf<String>() // the screens (fragments) resumed in turn

    /**
     * The music service is bound before the activity is built.
     */
    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): ActivityController<MainActivity> {
        AppStart.bindMusicService()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        // The callbacks are registered after create but before start, so every fragment resumed
        // from then on is recorded; false leaves out fragments nested inside other fragments.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                // Only the main container and the content view count, so a fragment shown
                // elsewhere, such as the loading dialog, stays out of shown.
                if (f.id == R.id.fragmentContainer || f.id == android.R.id.content) shown += f.javaClass.simpleName
            }
        }, false)
        // Runs the rest of the lifecycle up to a visible activity, so views are attached when the
        // test begins.
        return controller.start().postCreate(null).resume().visible()
    }

    /**
     * Tabs are kept in the fragment manager under their TAG and are looked up by it.
     */
    private fun MainActivity.tab(tag: String) = supportFragmentManager.findFragmentByTag(tag)
    private val MainActivity.bottomNavigation get() = findViewById<CustomBottomNavigator>(R.id.bottomNavigation)
    /**
     * The fragment now on top of the main container, or null before the first screen.
     */
    private fun MainActivity.top() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /**
     * Signs in as new, which by default has a genre, then waits until the main container holds its
     * first screen.
     */
    private fun dashboard(intent: Intent = Intent(Intent.ACTION_MAIN)): ActivityController<MainActivity> {
        AppStart.signIn("new")
        return launch(intent).also { c -> waitUntil { c.get().top() != null } }
    }

    /**
     * Moves the main looper forward by ms of looper time, 50 by default.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun withoutATokenTheIntroOpensUnderTheLoadingDialogAndAFailedSignInCloses() {
        // Without a sign-in, the loading dialog is showing and cannot be cancelled.
        val activity = launch().get()
        val loading = activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG) as CustomDialogFragment
        assertTrue(loading.dialog!!.isShowing)
        assertFalse(loading.isCancelable)

        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val intro = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SSOActivityIntro::class.java.name, intro.intent.component!!.className)
        // The intro is started for a result with request code 1461.
        assertEquals(1461, intro.requestCode)

        // An OK result whose IS_SUCCESS is false finishes the activity.
        shadowOf(activity).receiveResult(intro.intent, Activity.RESULT_OK, Intent().putExtra("IS_SUCCESS", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTokenWithGenresGoesFromTheSplashToTheDashboardWithTheBottomNavigation() {
        val activity = dashboard().get()
        // The splash resumes first, then the dashboard; nothing sits in the content view and the
        // dashboard item is selected.
        assertEquals(listOf("SplashFragment", "DashboardFragment"), shown)
        assertNull(activity.supportFragmentManager.findFragmentById(android.R.id.content))
        assertNull(activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG)) // the loading dialog is gone
        assertEquals(View.VISIBLE, activity.bottomNavigation.visibility)
        assertEquals(R.id.nav_dasboard, activity.bottomNavigation.selectedItemId)
        AppStart.screenshot(activity.window.decorView, "main-dashboard")
    }

    @Test
    fun aTokenWithoutGenresOpensOnboardingAndItsOkShowsTheSplash() {
        // withGenre = false makes the start open onboarding instead of the splash.
        AppStart.signIn("new", withGenre = false)
        val activity = launch().get()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val onboarding = shadowOf(activity).nextStartedActivityForResult
        assertEquals(OnboardingActivity::class.java.name, onboarding.intent.component!!.className)
        assertEquals(2121, onboarding.requestCode)
        // No screen has resumed in the container while onboarding is open.
        assertTrue(shown.isEmpty())

        shadowOf(activity).receiveResult(onboarding.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals("SplashFragment", shown.first()) // then the dashboard, once the homepage is in
    }

    @Test
    fun eachTabShowsItsFragmentAddedOnceAndReTappingScrollsItToTheTop() {
        val activity = dashboard().get()
        val tabs = mapOf(
            R.id.nav_search to SearchDashboardFragment.TAG, R.id.nav_radio to RadioFragment.TAG,
            R.id.nav_library to LibraryFragment.TAG, R.id.nav_dasboard to DashboardFragment.TAG
        )
        val first = mutableMapOf<String, Fragment>()
        // In the second round each tag must give the same fragment as the first, so a tab is added
        // once and then only shown or hidden.
        repeat(2) {
            tabs.forEach { (item, tag) ->
                activity.bottomNavigation.findViewById<View>(item).performClick()
                idle()
                val fragment = activity.tab(tag)!!
                assertTrue(tag, fragment.isVisible)
                assertSame(first.getOrPut(tag) { fragment }, fragment)
                // Every other tab must be hidden or not created yet; a missing one counts as
                // hidden.
                tabs.values.filter { it != tag }.forEach { assertTrue(activity.tab(it)?.isHidden ?: true) }
            }
        }

        // The library's pages cover the screen with the loading dialog until user/config answers
        waitUntil { activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG) == null }
        val list = activity.tab(DashboardFragment.TAG)!!.requireView().findViewById<RecyclerView>(R.id.rvFeatureds)
        // Scrolling 2000 px moves the dashboard's list away from the top.
        list.scrollBy(0, 2000)
        idle()
        assertTrue(list.computeVerticalScrollOffset() > 0)
        activity.bottomNavigation.findViewById<View>(R.id.nav_dasboard).performClick()
        // Tapping the selected tab again scrolls the list back to offset 0 within 3000 ms of
        // looper time.
        idle(3000)
        assertEquals(0, list.computeVerticalScrollOffset())
    }

    @Test
    fun loadingAskedForBySeveralPagesBeforeItShowsIsGoneAfterTheirHide() {
        val activity = dashboard().get()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG) == null }
        // Four requests made before the dialog appears and one hide still leave no dialog.
        repeat(4) { activity.showLoading() } // as the library's pages do, in one pass
        activity.hideLoading()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG))
    }

    @Test
    fun deepLinksFromTheDataOrTheLinkExtraOpenTheirScreens() {
        // The link in the intent data opens the show's detail, with the path as a Browsable and
        // the query's id 2101 as the selected playable.
        val controller = dashboard(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listen.example/show/caz-sohbetleri?id=2101")))
        val activity = controller.get()
        waitUntil { activity.top() is PodcastDetailFragment }
        val show = activity.top()!!.requireArguments()
        assertEquals("/show/caz-sohbetleri", (show.get("arg.list.detail") as Browsable).path)
        assertEquals("2101", show.getString("arg.selected.playable"))
        // The screenshot waits until the show's action tabs are shown.
        waitUntil { activity.top()!!.view?.findViewById<View>(R.id.tbActionsTab)?.isShown == true }
        AppStart.screenshot(activity.window.decorView, "main-deeplink-show")

        // newIntent reaches the running activity; a link under the link extra of a MAIN intent
        // opens a playlist detail.
        controller.newIntent(Intent(Intent.ACTION_MAIN).putExtra("link", "https://www.listen.example/playlist/yaz-esintisi?id=1102"))
        waitUntil { activity.top() is ListDetailFragment }
        assertEquals("/playlist/yaz-esintisi", (activity.top()!!.requireArguments().get("arg.list.detail") as Browsable).path)

        // A channel path opens the radio detail, with a Radio under arg.radio.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listen.example/channel/marti-radyo")))
        waitUntil { activity.top() is RadioDetailFragment }
        assertEquals("/channel/marti-radyo", (activity.top()!!.requireArguments().get("arg.radio") as Radio).path)

        // a tab tap leaves the stacked screens
        activity.bottomNavigation.findViewById<View>(R.id.nav_radio).performClick()
        idle()
        // Tapping a tab after the deep links makes that tab's fragment visible.
        assertTrue(activity.tab(RadioFragment.TAG)!!.isVisible)
    }

    @Test
    @Config(shadows = [FetchedRemoteConfig::class], instrumentedPackages = ["com.google.firebase.remoteconfig"])
    fun aForceUpdateVersionAboveTheAppsVersionCodeBlocksTheApp() {
        // Sets Remote Config defaults, which the shadowed fetch leaves in force, and waits for the
        // task to finish.
        fun remoteConfig(version: String) {
            val task = Firebase.remoteConfig.setDefaultsAsync(
                mapOf("android_force_update_version_codee" to version, "android_store_link" to "https://store.example/app")
            )
            waitUntil { task.isComplete }
        }
        // 99 is above the app's version code, so the start stops at an alert that cannot be
        // cancelled.
        remoteConfig("99")
        val blocked = launch().get()
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(shadowOf(dialog).isCancelable)
        // While blocked, the activity starts nothing else.
        assertNull(shadowOf(blocked).peekNextStartedActivity()) // neither sign-in nor config
        // The positive button opens the store link from the defaults and finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Uri.parse("https://store.example/app"), shadowOf(blocked).nextStartedActivity.data)
        assertTrue(blocked.isFinishing)

        remoteConfig("98") // the app's own version code goes on
        // With 98, the app's own version code, a fresh launch goes on to the sign-in intro.
        val started = launch().get()
        waitUntil { shadowOf(started).peekNextStartedActivityForResult() != null }
        assertEquals(SSOActivityIntro::class.java.name, shadowOf(started).nextStartedActivity.component!!.className)
        // Only one AlertDialog was shown in the whole test, so the second start showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is AlertDialog })
    }

    /**
     * NetworkInfo and activeNetworkInfo are deprecated platform APIs, used here to fake the
     * connection.
     */
    @Suppress("DEPRECATION")
    @Test
    fun theNoInternetBarAndAShortUnlabeledBarFollowTheConnection() {
        val activity = dashboard().get()
        val bar = activity.findViewById<View>(R.id.tvNoInternet)
        // The bottom navigation's full height, to compare with its offline height.
        val fullHeight = activity.resources.getDimensionPixelSize(R.dimen.bottom_navigation_height)
        assertEquals(View.GONE, bar.visibility)

        val manager = app.getSystemService(ConnectivityManager::class.java)
        // Kept so the connection can be restored later.
        val networkInfo = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // A disconnected wi-fi info, with onLost sent to every callback, takes the connection
        // away.
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)
        )
        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        idle()
        // Offline, the bar shows and the bottom navigation turns unlabeled and shorter than its
        // full height.
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED, activity.bottomNavigation.labelVisibilityMode)
        assertTrue(activity.bottomNavigation.layoutParams.height < fullHeight)
        AppStart.screenshot(activity.window.decorView, "main-offline")

        // Restoring the saved info and sending onAvailable hides the bar and brings back the
        // labels and full height.
        connectivity.setActiveNetworkInfo(networkInfo)
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle()
        assertEquals(View.GONE, bar.visibility)
        assertEquals(LabelVisibilityMode.LABEL_VISIBILITY_LABELED, activity.bottomNavigation.labelVisibilityMode)
        assertEquals(fullHeight, activity.bottomNavigation.layoutParams.height)
    }

    @Test
    fun backCollapsesTheOpenPlayerFirstAndAGeoBlockShowsItsAlert() {
        val activity = dashboard().get()
        // With the player sheet expanded, back collapses it and the activity does not finish.
        activity.slidingPanel.state = BottomSheetBehavior.STATE_EXPANDED
        idle(1000)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.slidingPanel.state)
        activity.onBackPressed()
        idle(1000)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.slidingPanel.state)
        assertFalse(activity.isFinishing)

        // A local GEO_RESTRICTION broadcast makes the activity show an alert with this message.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("GEO_RESTRICTION"))
        idle()
        assertEquals("Bu eser bulunduğunuz lokasyonda oynatılamamaktır.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}
