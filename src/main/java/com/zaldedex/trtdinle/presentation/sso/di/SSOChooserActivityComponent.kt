/*
 * Declares the per-activity Dagger graph for SSOChooserActivitySignup, built on CoreComponent's
 * bindings. Beside its own module it also installs ViewModelModule, and its module adds the
 * chooser ViewModel to a ViewModel map. The factory takes the activity instance, and inject fills
 * its members.
 */
package com.zaldedex.trtdinle.presentation.sso.di

import com.zaldedex.trtdinle.injection.CoreComponent
import com.zaldedex.trtdinle.presentation.ViewModelModule
import com.zaldedex.trtdinle.presentation.dagger.PerActivity
import com.zaldedex.trtdinle.presentation.sso.SSOChooserActivitySignup

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

@PerActivity
@Component(
    dependencies = [CoreComponent::class],
    modules = [AndroidInjectionModule::class, SSOChooserActivityModule::class, ViewModelModule::class]
)
interface SSOChooserActivityComponent {

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance instance: SSOChooserActivitySignup,
            coreComponent: CoreComponent
        ): SSOChooserActivityComponent
    }

    fun inject(instance: SSOChooserActivitySignup)
}
