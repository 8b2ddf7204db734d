/*
 * Maps the onboarding activity onto the general types other bindings ask for. It supplies an
 * ActivityContext-qualified Context, a FragmentActivity and an ActivityLifecycle-qualified
 * Lifecycle, all taken from the activity bound in the component factory. It also adds
 * OnBoardingViewModel to the ViewModel map.
 */
package com.zaldedex.trtdinle.presentation.onboarding.di

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel

import com.zaldedex.trtdinle.injection.dagger.ActivityContext
import com.zaldedex.trtdinle.presentation.dagger.ActivityLifecycle
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.onboarding.OnBoardingViewModel
import com.zaldedex.trtdinle.presentation.onboarding.OnboardingActivity

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import kotlin.jvm.JvmStatic

@Module
abstract class OnBoardingActivityModule {

    @Binds
    @ActivityContext
    internal abstract fun provideContext(instance: OnboardingActivity): Context

    @Binds
    internal abstract fun provideFragmentActivity(instance: OnboardingActivity): FragmentActivity

    /**
     * Adds OnBoardingViewModel to the Map<Class, ViewModel> multibinding under its own class key,
     * so anything injecting that map can find it by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnBoardingViewModel::class)
    internal abstract fun provideViewModel(viewModel: OnBoardingViewModel): ViewModel

    @Module
    companion object {
        @Provides
        @ActivityLifecycle
        @JvmStatic
        internal fun provideLifecycle(instance: OnboardingActivity): Lifecycle = instance.lifecycle
    }
}
