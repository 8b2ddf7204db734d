/*
 * Declares the per-activity Dagger graph for SSOActivity. It draws shared bindings from
 * CoreComponent, receives the activity itself through its factory, and fills the activity's
 * injected members through inject.
 */
package com.zaldedex.trtdinle.presentation.sso.di

import com.zaldedex.trtdinle.injection.CoreComponent
import com.zaldedex.trtdinle.presentation.dagger.PerActivity
import com.zaldedex.trtdinle.presentation.sso.SSOActivity

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

@PerActivity
@Component(
    dependencies = [CoreComponent::class],
    modules = [AndroidInjectionModule::class, SSOActivityModule::class]
)
interface SSOActivityComponent {

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance instance: SSOActivity,
            coreComponent: CoreComponent
        ): SSOActivityComponent
    }

    fun inject(instance: SSOActivity)
}
