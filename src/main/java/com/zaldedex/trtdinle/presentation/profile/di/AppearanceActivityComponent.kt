/*
 * Declares the Dagger component that injects an AppearanceActivity. Its factory takes the activity
 * as a bound instance plus the CoreComponent it depends on, and inject fills the activity's
 * @Inject members from the listed modules and from the bindings that CoreComponent exposes.
 */
package com.zaldedex.trtdinle.presentation.profile.di

import com.zaldedex.trtdinle.injection.CoreComponent
import com.zaldedex.trtdinle.presentation.ViewModelModule
import com.zaldedex.trtdinle.presentation.dagger.PerActivity
import com.zaldedex.trtdinle.presentation.editPhoto.di.EditPPhotoFragmentModule
import com.zaldedex.trtdinle.presentation.profile.AppearanceActivity
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

@PerActivity
@Component(
    dependencies = [CoreComponent::class],
    modules = [
        AndroidInjectionModule::class,
        ProfileActivityModule::class,
        ViewModelModule::class,
        EditPPhotoFragmentModule::class
    ]
)
interface AppearanceActivityComponent {
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance instance: AppearanceActivity,
            component: CoreComponent
        ): AppearanceActivityComponent
    }
    /**
     * Members are filled from this graph, so every dependency the activity asks for must be bound
     * here or exposed by CoreComponent.
     */
    fun inject(instance: AppearanceActivity)
}
