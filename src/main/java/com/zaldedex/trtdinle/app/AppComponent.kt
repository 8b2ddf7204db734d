/*
 * Dagger component scoped @PerApp that takes a CoreComponent through its factory and injects App's
 * fields, with AndroidInjectionModule backing App's DispatchingAndroidInjector.
 */
package com.zaldedex.trtdinle.app

import com.zaldedex.trtdinle.injection.CoreComponent
import dagger.Component
import dagger.android.AndroidInjectionModule

@PerApp
@Component(
    dependencies = [CoreComponent::class],
    modules = [AndroidInjectionModule::class]
)
interface AppComponent {
    @Component.Factory
    interface Factory {
        fun create(component: CoreComponent): AppComponent
    }

    fun inject(application: App)
}
