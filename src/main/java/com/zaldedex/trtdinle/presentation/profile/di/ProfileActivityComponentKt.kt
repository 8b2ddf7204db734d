/*
 * Builds and caches one Dagger component for each activity type, holding each cached component
 * only through a WeakReference, so it can be garbage-collected once nothing else refers to it. The
 * inject extensions reuse a still-live cached component or build a new one from the App's
 * CoreComponent, then inject the activity. Only the ProfileActivity cache has a clear function.
 */
@file:JvmName("ProfileActivityComponentKt")

package com.zaldedex.trtdinle.presentation.profile.di

import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.presentation.profile.AppearanceActivity
import com.zaldedex.trtdinle.presentation.profile.ProfileActivity
import java.lang.ref.WeakReference

private var activityComponent: WeakReference<ProfileActivityComponent>? = null

private var activityComponentAppearance: WeakReference<AppearanceActivityComponent>? =null

private fun buildComponent(activity: ProfileActivity) = run {
    // When the referent has been collected, get() returns null, so a new component is built for
    // this activity and replaces the cached reference.
    activityComponent?.get() ?: (
            DaggerProfileActivityComponent
                .factory()
                .create(
                    instance = activity,
                    component = (activity.application as App).coreComponent
                )
        ).also { activityComponent = WeakReference(it) }
}

private fun buildComponentPAppearance(activity: AppearanceActivity) = run {
    activityComponentAppearance?.get() ?:
            (
                DaggerAppearanceActivityComponent
                    .factory()
                    .create(
                        instance = activity,
                        component = (activity.application as App).coreComponent
                    )
            ).also { activityComponentAppearance = WeakReference(it) }
}

fun ProfileActivity.inject() {
    buildComponent(this).inject(this)
}

fun AppearanceActivity.inject() {
    buildComponentPAppearance(this).inject(this)
}

/**
 * After this, the next ProfileActivity.inject() call builds a new component instead of reusing the
 * cached one.
 */
fun ProfileActivity.clearComponent(){
    activityComponent?.clear()
    activityComponent = null
}
