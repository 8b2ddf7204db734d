/*
 * Supplies SSOActivity's bindings: the activity handed to the component factory serves as the
 * activity-qualified Context and as the FragmentActivity, and its Lifecycle is provided under
 * ActivityLifecycle. The @Provides method sits in a companion object because the module class is
 * abstract, and @JvmStatic gives Dagger a static method to call.
 */
package com.zaldedex.trtdinle.presentation.sso.di

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.zaldedex.trtdinle.injection.dagger.ActivityContext
import com.zaldedex.trtdinle.presentation.dagger.ActivityLifecycle
import com.zaldedex.trtdinle.presentation.sso.SSOActivity

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class SSOActivityModule {
    @ActivityContext
    @Binds
    internal abstract fun provideContext(instance: SSOActivity): Context

    @Binds
    internal abstract fun provideFragmentActivity(instance: SSOActivity): FragmentActivity

    @Module
    internal companion object {
        @ActivityLifecycle
        @Provides
        @JvmStatic
        internal fun provideLifecycle(instance: SSOActivity): Lifecycle =
            instance.lifecycle
    }
}
