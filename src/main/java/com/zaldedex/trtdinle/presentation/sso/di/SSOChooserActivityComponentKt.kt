@file:JvmName("SSOChooserActivityComponentKt")

package com.zaldedex.trtdinle.presentation.sso.di

import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.presentation.sso.SSOChooserActivitySignup

import java.lang.ref.WeakReference

/**
 * This is one slot per file, and the component keeps the activity instance it was first created
 * with.
 */
private var activityComponent: WeakReference<SSOChooserActivityComponent>? = null

private fun SSOChooserActivitySignup.buildComponent(): SSOChooserActivityComponent {
    if (activityComponent?.get() == null) {
        activityComponent = WeakReference(
            DaggerSSOChooserActivityComponent.factory()
                .create(this, (this.application as App).coreComponent)
        )
    }

    return activityComponent!!.get()!!
}

fun SSOChooserActivitySignup.inject() {
    buildComponent().inject(this)
}

fun SSOChooserActivitySignup.clearComponent() {
    activityComponent?.clear()
    activityComponent = null
}
