/*
 * Dagger module for the main activity's graph. It exposes the activity's Lifecycle under the
 * ActivityLifecycle qualifier. It also puts the main and onboarding view models into a multibound
 * ViewModel map keyed by their classes.
 */
package com.zaldedex.trtdinle.presentation.main.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import com.zaldedex.trtdinle.presentation.dagger.ActivityLifecycle
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.main.MainActivityViewModel
import com.zaldedex.trtdinle.presentation.onboarding.OnBoardingViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class MainActivityModule {

    @Module
    companion object {
        /**
         * JvmStatic lets Dagger call this as a static method, and the lifecycle is read from the
         * MainActivity instance that the graph holds.
         */
        @Provides
        @ActivityLifecycle
        @JvmStatic
        internal fun provideLifecycle(instance: MainActivity): Lifecycle = instance.lifecycle
    }

    /**
     * Binds generates no code and only puts the injected instance into the map under its class
     * key; a second binding with the same key makes Dagger fail when the graph is built.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    internal abstract fun provideMainActivityViewModel(viewModel: MainActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnBoardingViewModel::class)
    internal abstract fun provideOnBoardingViewModel(viewModel: OnBoardingViewModel): ViewModel
}
