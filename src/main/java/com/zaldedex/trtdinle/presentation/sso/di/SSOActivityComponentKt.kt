/*
 * Creates SSOActivity's Dagger component lazily and caches it in a file-private weak reference.
 * inject then reuses one graph until the garbage collector reclaims it or clearComponent drops the
 * cache.
 */
@file:JvmName("SSOActivityComponentKt")

package com.zaldedex.trtdinle.presentation.sso.di

import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.presentation.sso.SSOActivity

import java.lang.ref.WeakReference

private var activityComponent: WeakReference<SSOActivityComponent>? = null

private fun SSOActivity.buildComponent(): SSOActivityComponent {
    var component = activityComponent?.get()
    if (component == null) {
        // The cast requires the application to be App, and any other Application class makes it
        // throw.
        component = DaggerSSOActivityComponent.factory()
            .create(this, (this.application as App).coreComponent)
        activityComponent = WeakReference(component)
    }

    return component
}

fun SSOActivity.inject() {
    buildComponent().inject(this)
}

fun SSOActivity.clearComponent() {
    activityComponent?.clear()
    activityComponent = null
}
