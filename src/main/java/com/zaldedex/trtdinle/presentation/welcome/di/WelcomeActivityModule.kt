/*
 * Supplies the welcome activity's bindings: it exposes the activity as FragmentActivity and as the
 * ActivityContext-qualified Context, provides its Lifecycle under ActivityLifecycle, and declares
 * an injector for WelcomeFragment.
 */
package com.zaldedex.trtdinle.presentation.welcome.di

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.zaldedex.trtdinle.injection.dagger.ActivityContext
import com.zaldedex.trtdinle.presentation.dagger.ActivityLifecycle
import com.zaldedex.trtdinle.presentation.welcome.WelcomeActivity
import com.zaldedex.trtdinle.presentation.welcome.WelcomeFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import kotlin.jvm.JvmStatic

@Module
abstract class WelcomeActivityModule {

    @Binds
    internal abstract fun provideFragmentActivity(instance: WelcomeActivity):
            FragmentActivity

    @ActivityContext
    @Binds
    internal abstract fun provideContext(instance: WelcomeActivity): Context

    @Module
    companion object {

        @ActivityLifecycle
        @Provides
        @JvmStatic
        internal fun provideLifecycle(
            instance: WelcomeActivity
        ): Lifecycle = instance.lifecycle
    }

    /**
     * Dagger generates a subcomponent from this that fills WelcomeFragment's injected fields, such
     * as eventSender.
     */
    @ContributesAndroidInjector
    abstract fun provideFragment(): WelcomeFragment
}
