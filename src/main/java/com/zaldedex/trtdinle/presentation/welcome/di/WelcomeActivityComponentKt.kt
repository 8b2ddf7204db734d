/*
 * Builds or reuses one welcome activity component, cached behind a weak reference, so repeated
 * inject calls share one graph while something still holds it; clearComponent drops the cache, and
 * the next inject builds a fresh component from the application's CoreComponent.
 */
package com.zaldedex.trtdinle.presentation.welcome.di

import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.presentation.welcome.WelcomeActivity
import java.lang.ref.WeakReference

private var activityComponent: WeakReference<WelcomeActivityComponent>? = null

private fun WelcomeActivity.buildComponent() =
    (
        activityComponent
            ?.get()
            ?: run {
                DaggerWelcomeActivityComponent.factory()
                    .create(this, (application as App).coreComponent)
                    .also {
                        activityComponent = WeakReference(it)
                    }
            }
        )

fun WelcomeActivity.inject() {
    buildComponent().inject(this)
}

fun WelcomeActivity.clearComponent() {
    activityComponent?.clear()
    activityComponent = null
}
