package com.zaldedex.trtdinle.presentation.main.di

import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.widgets.bottomnavigator.CustomBottomNavigator
import java.lang.ref.WeakReference

/**
 * Held strongly, so the cached component stays the same until a new activity replaces it.
 */
private var activityComponent: MainActivityComponent? = null

private fun buildComponent(activity: MainActivity): MainActivityComponent {
    // A component is built for each new activity, since it is bound to the activity instance
    if (activityComponent == null || boundActivity?.get() !== activity) {
        val component =
            DaggerMainActivityComponent.factory().create(activity, (activity.application as App).coreComponent)
        activityComponent = component
        boundActivity = WeakReference(activity)
    }

    return activityComponent!!
}

private var boundActivity: WeakReference<MainActivity>? = null

fun MainActivity.inject() {
    buildComponent(this).inject(this)
}

/**
 * The bottom navigation is injected from the component of the activity it sits in.
 */
fun CustomBottomNavigator.inject() {
    buildComponent(context as MainActivity).inject(this)
}
