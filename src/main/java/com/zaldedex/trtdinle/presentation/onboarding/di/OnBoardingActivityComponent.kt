/*
 * Declares the activity-scoped Dagger graph for OnboardingActivity, built on top of the app-wide
 * CoreComponent. The factory binds the activity instance into the graph, and inject fills its
 * @Inject fields from the listed modules.
 */
package com.zaldedex.trtdinle.presentation.onboarding.di

import com.zaldedex.trtdinle.injection.CoreComponent
import com.zaldedex.trtdinle.presentation.ViewModelModule
import com.zaldedex.trtdinle.presentation.dagger.PerActivity
import com.zaldedex.trtdinle.presentation.onboarding.OnboardingActivity

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

/**
 * Objects scoped with PerActivity live once per built component, so they are shared only while the
 * same component instance is reused.
 */
@PerActivity
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        AndroidInjectionModule::class,
        OnBoardingActivityModule::class,
        ViewModelModule::class
    ]
)
interface OnBoardingActivityComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance instance: OnboardingActivity,
            component: CoreComponent
        ): OnBoardingActivityComponent
    }

    fun inject(instance: OnboardingActivity)
}
