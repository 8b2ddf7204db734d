package com.zaldedex.trtdinle.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.AppStart
import com.zaldedex.trtdinle.AppStart.Companion.screenshot
import com.zaldedex.trtdinle.AppStart.Companion.waitUntil
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.interactor.GetOnBoardingDataUseCase
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase
import com.zaldedex.trtdinle.network.data.model.userConfig.UserConfigType
import com.zaldedex.trtdinle.network.fromNetwork
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.onboarding.OnBoardingAdapter
import com.zaldedex.trtdinle.presentation.onboarding.OnboardingActivity
import com.zaldedex.trtdinle.presentation.onboarding.arg_user_genres
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The genre choice a user without genres is sent to. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest : ProfileHarness() {

    private val api get() = app.coreComponent.abstractApiUtils()

    /**
     * Waits until more than two rows are laid out, so the tests' getChildAt(1) and getChildAt(2)
     * find a view.
     */
    private fun OnboardingActivity.rows() = findViewById<RecyclerView>(R.id.rvData).also { list -> waitUntil { list.childCount > 2 } }
    private val OnboardingActivity.button get() = findViewById<View>(R.id.btCompleteSelection).visibility

    @Test
    fun aNewUserChoosesTwoGenresAndReachesTheDashboard() {
        // withGenre = false leaves the new user with no genre, which is what sends MainActivity to
        // onboarding.
        AppStart.signIn("new", withGenre = false)
        AppStart.bindMusicService()
        main = open(Intent(app, MainActivity::class.java))
        // Onboarding is started for a result, so the test takes that intent, opens it itself and
        // returns the result by hand later.
        waitUntil(30_000) { shadowOf(main).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main).nextStartedActivityForResult.intent
        val onboarding = open<OnboardingActivity>(started)
        val rows = onboarding.rows()
        assertEquals(View.GONE, onboarding.button)
        rows.getChildAt(1).performClick()
        rows.getChildAt(2).performClick()
        assertEquals(View.VISIBLE, onboarding.button)
        val chosenVeil = (rows.getChildAt(2) as ViewGroup).getChildAt(1)
        waitUntil { chosenVeil.isShown }
        Thread.sleep(1000) // the images
        // waitUntil { true } idles the main looper once more, so work posted during the sleep runs
        // before the screenshot.
        waitUntil { true }
        screenshot(onboarding.window.decorView, "onboarding")
        onboarding.findViewById<View>(R.id.btCompleteSelection).performClick()
        waitUntil { onboarding.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)
        // Reads the genres back from the backend to check that both choices were saved, not only
        // the screen's state.
        val chosen = GetUserConfigUseCase(api).getUserConfig(UserConfigType.userGenre).fromNetwork().data!!.userGenre!!
        assertEquals(2, chosen.size)

        // Feeds RESULT_OK back to MainActivity as the system would after onboarding finishes. The
        // bottom navigation becoming visible marks the dashboard.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null)
        waitUntil(30_000) { main.findViewById<View>(R.id.bottomNavigation).visibility == View.VISIBLE }
        screenshot(main.window.decorView, "onboarding-dashboard")
    }

    @Test
    fun theUsersGenresComeChosenAndUnchoosingTheLastHidesTheButton() {
        val genre = GetOnBoardingDataUseCase(api).getOnBoardingData().fromNetwork().data!!.genres!![1]
        val onboarding = open<OnboardingActivity>(Intent(app, OnboardingActivity::class.java)
            .putParcelableArrayListExtra(arg_user_genres, arrayListOf(genre)))
        // Visible before any click, because the genre passed in arg_user_genres starts chosen.
        assertEquals(View.VISIBLE, onboarding.button)
        val rows = onboarding.rows()
        assertEquals(listOf(genre.id), (rows.adapter as OnBoardingAdapter).getSelectedGenres().map { it.item.id })
        // Clicking that row again unchooses the only chosen genre, so no choice is left and the
        // button hides.
        rows.getChildAt(2).performClick()
        assertEquals(View.GONE, onboarding.button)
    }
}
