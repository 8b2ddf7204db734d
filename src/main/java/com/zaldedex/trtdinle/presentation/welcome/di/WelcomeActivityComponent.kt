/*
 * Dagger component for the welcome activity scope, built from the app-wide CoreComponent plus the
 * activity itself, which WelcomeActivityModule rebinds as FragmentActivity, Context and Lifecycle
 * sources; it exposes only inject(WelcomeActivity).
 */
package com.zaldedex.trtdinle.presentation.welcome.di

import com.zaldedex.trtdinle.injection.CoreComponent
import com.zaldedex.trtdinle.presentation.dagger.PerActivity
import com.zaldedex.trtdinle.presentation.welcome.WelcomeActivity
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

@PerActivity
@Component(
    dependencies = [CoreComponent::class],
    modules = [AndroidInjectionModule::class, WelcomeActivityModule::class]
)
interface WelcomeActivityComponent {

    fun inject(instance: WelcomeActivity)

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance instance: WelcomeActivity,
            component: CoreComponent
        ): WelcomeActivityComponent
    }
}
