/*
 * Declares the Dagger graph for one music service. The factory binds the service instance as
 * itself and takes the app's CoreComponent for app-wide bindings, and inject fills the service's
 * fields.
 */
package com.zaldedex.trtdinle.service.music.di

import com.zaldedex.trtdinle.app.App
import com.zaldedex.trtdinle.injection.CoreComponent
import com.zaldedex.trtdinle.injection.dagger.PerService
import com.zaldedex.trtdinle.service.music.MusicService
import com.zaldedex.trtdinle.service.music.notification.NotificationModule
import dagger.BindsInstance
import dagger.Component

/**
 * The music service's graph, one per service instance; app-wide bindings come from CoreComponent.
 */
@PerService
@Component(dependencies = [CoreComponent::class], modules = [MusicServiceModule::class, NotificationModule::class])
interface MusicServiceComponent {

    @Component.Factory
    interface Factory {
        /**
         * The bound MusicService is the source that MusicServiceModule turns into the Service,
         * Context, Lifecycle and lifecycle-controller bindings.
         */
        fun create(@BindsInstance instance: MusicService, coreComponent: CoreComponent): MusicServiceComponent
    }

    fun inject(service: MusicService)
}

internal fun MusicService.inject() {
    DaggerMusicServiceComponent.factory().create(
        instance = this,
        coreComponent = (application as App).coreComponent
    ).inject(this)
}
