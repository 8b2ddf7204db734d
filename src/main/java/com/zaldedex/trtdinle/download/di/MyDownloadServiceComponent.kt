/*
 * Dagger component, scoped per service, that draws its bindings from CoreComponent. The factory
 * binds the MyDownloadService instance itself, so it can be injected alongside the core bindings.
 */
package com.zaldedex.trtdinle.download.di

import com.zaldedex.trtdinle.download.MyDownloadService
import com.zaldedex.trtdinle.injection.CoreComponent
import com.zaldedex.trtdinle.injection.dagger.PerService
import dagger.BindsInstance
import dagger.Component

@PerService
@Component(dependencies = [CoreComponent::class])
internal interface MyDownloadServiceComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance service: MyDownloadService,
            coreComponent: CoreComponent
        ): MyDownloadServiceComponent
    }

    fun inject(instance: MyDownloadService)
}
