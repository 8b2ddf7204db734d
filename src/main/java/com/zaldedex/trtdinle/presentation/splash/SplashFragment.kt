/*
 * Full-screen splash fragment that uses the layout and screen name BaseFragment asks for and lets
 * its view draw behind the system bars. As soon as the view exists, it asks the activity-scoped
 * DashboardViewModel to fill the dashboard.
 */
package com.zaldedex.trtdinle.presentation.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.presentation.dashboard.DashboardViewModel
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class SplashFragment @Inject constructor() : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        fun newInstance() = SplashFragment()
    }

    /**
     * The view model is keyed to the activity rather than the fragment, so other screens of the
     * same activity get this same instance. The first access needs viewModelFactory to be injected
     * already.
     */
    private val viewModel: DashboardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(DashboardViewModel::class.java)
    }

    override fun provideScreenName(): ScreenName = ScreenName.splash

    override fun provideLayoutId(): Int = R.layout.splash_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)!!.apply {
            // These flags lay the content out under the status and navigation bars without hiding
            // them.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }.also {
            viewModel.fillDashboardForce()
        }
    }
}
