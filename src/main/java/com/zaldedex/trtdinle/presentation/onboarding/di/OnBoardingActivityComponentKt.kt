/*
 * Keeps at most one OnBoardingActivityComponent per process, built on first inject and dropped by
 * clearComponent. inject creates or reuses that component and then injects the activity.
 */
package com.zaldedex.trtdinle.presentation.onboarding.di

import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.presentation.onboarding.OnboardingActivity

import java.lang.ref.WeakReference

/**
 * Held weakly, so the garbage collector may drop the component and the next buildComponent call
 * then builds a new one.
 */
private var activityComponent: WeakReference<OnBoardingActivityComponent>? = null

private fun buildComponent(activity: OnboardingActivity): OnBoardingActivityComponent {
    var current = activityComponent?.get()
    if (current == null) {
        val component =
            DaggerOnBoardingActivityComponent.factory().create(activity, (activity.application as App).coreComponent)
        activityComponent = WeakReference(component)
        current = component
    }

    return current
}

fun OnboardingActivity.inject() {
    buildComponent(this).inject(this)
}

fun OnboardingActivity.clearComponent() {
    // After this the next inject always builds a fresh component.
    activityComponent?.clear()
    activityComponent = null
}
