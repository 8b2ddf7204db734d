/*
 * Supplies the chooser activity's bindings: the activity instance from the factory serves as the
 * activity-qualified Context and as the FragmentActivity, and its Lifecycle is provided under
 * ActivityLifecycle. The @Provides method lives in a companion object because the module is
 * abstract, and @JvmStatic lets Dagger call it statically.
 */
package com.zaldedex.trtdinle.presentation.sso.di

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel

import com.zaldedex.trtdinle.injection.dagger.ActivityContext
import com.zaldedex.trtdinle.presentation.dagger.ActivityLifecycle
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.sso.SSOChooserActivitySignup
import com.zaldedex.trtdinle.presentation.sso.SSOChooserViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import kotlin.jvm.JvmStatic

@Module
abstract class SSOChooserActivityModule {
    @ActivityContext
    @Binds
    internal abstract fun provideContext(instance: SSOChooserActivitySignup): Context

    @Binds
    internal abstract fun provideFragmentActivity(instance: SSOChooserActivitySignup): FragmentActivity

    @Module
    internal companion object {
        @ActivityLifecycle
        @Provides
        @JvmStatic
        internal fun provideLifecycle(instance: SSOChooserActivitySignup): Lifecycle =
            instance.lifecycle
    }

    /**
     * Adds SSOChooserViewModel to the ViewModel multibinding map, keyed by its class, so it can be
     * looked up in that map by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SSOChooserViewModel::class)
    internal abstract fun provideViewModel(viewModel: SSOChooserViewModel): ViewModel
}
