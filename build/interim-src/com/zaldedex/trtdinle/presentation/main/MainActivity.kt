// INTERIM, build only: stands for src/main/java/.../presentation/main/MainActivity.kt while that
// file is out of the build (it needs every screen package). BaseFragment, LibraryChildFragment,
// ProfileActivity and the push service name MainActivity; this gives them the members they call.
// It is not in the manifest and no test starts it. Issue 5 phase B deletes this folder and its
// fileset line in pom.xml when the real MainActivity.kt comes in.
package com.zaldedex.trtdinle.presentation.main

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.presentation.MultiListenerBottomSheetBehavior
import com.zaldedex.trtdinle.presentation.interfaces.HasSlidingPanel
import com.zaldedex.trtdinle.presentation.model.BottomNavigationPage
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions

class MainActivity : MusicGlueActivity(), HasSlidingPanel {

    override val slidingPanel: MultiListenerBottomSheetBehavior<*>
        get() = BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.slidingPanel)) as MultiListenerBottomSheetBehavior<*>

    fun navigateTo(page: BottomNavigationPage) {
        throw UnsupportedOperationException("interim MainActivity: navigateTo($page)")
    }

    fun showThreeDot(options: ThreeDotOptions) {
        throw UnsupportedOperationException("interim MainActivity: showThreeDot")
    }
}
