/*
 * Builds the chooser activity's Dagger component on demand and caches it in a weak reference
 * private to this file, separate from the SSOActivity cache. inject reuses the cached graph until
 * the reference is collected or clearComponent drops it.
 */
@file:JvmName("SSOChooserActivityComponentKt")

package com.zaldedex.trtdinle.presentation.sso.di

import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.presentation.sso.SSOChooserActivitySignup

import java.lang.ref.WeakReference

private var activityComponent: WeakReference<SSOChooserActivityComponent>? = null

private fun SSOChooserActivitySignup.buildComponent(): SSOChooserActivityComponent {
    var component = activityComponent?.get()
    // A cleared or collected reference yields null here, so a fresh component is built and cached
    // again.
    if (component == null) {
        component = DaggerSSOChooserActivityComponent.factory()
            .create(this, (this.application as App).coreComponent)
        activityComponent = WeakReference(component)
    }

    return component
}

fun SSOChooserActivitySignup.inject() {
    buildComponent().inject(this)
}

fun SSOChooserActivitySignup.clearComponent() {
    activityComponent?.clear()
    activityComponent = null
}
