/*
 * Binds the music service's interfaces to their implementations inside the per-service graph. The
 * MusicService instance passed to the component factory also serves as Service, Context, lifecycle
 * controller and Lifecycle, and it backs the MediaSessionCompat. Bindings marked @PerService yield
 * one instance per component. The unscoped @Binds entries resolve to whatever their source binding
 * yields.
 */
package com.zaldedex.trtdinle.service.music.di

import android.app.Service
import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.Lifecycle
import com.zaldedex.trtdinle.injection.dagger.PerService
import com.zaldedex.trtdinle.service.music.MusicService
import com.zaldedex.trtdinle.service.music.interfaces.IMaxAllowedPlayerVolume
import com.zaldedex.trtdinle.service.music.interfaces.IPlayer
import com.zaldedex.trtdinle.service.music.interfaces.IPlayerDelegate
import com.zaldedex.trtdinle.service.music.interfaces.IPlayerLifecycle
import com.zaldedex.trtdinle.service.music.interfaces.IQueue
import com.zaldedex.trtdinle.service.music.interfaces.IServiceLifecycleController
import com.zaldedex.trtdinle.service.music.model.PlayerMediaEntity
import com.zaldedex.trtdinle.service.music.player.PlayerImpl
import com.zaldedex.trtdinle.service.music.player.PlayerVolume
import com.zaldedex.trtdinle.service.music.player.crossfade.CrossFadePlayerSwitcher
import com.zaldedex.trtdinle.service.music.queue.QueueManager
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class MusicServiceModule {

    /**
     * Service and Context both resolve to the MusicService instance, so Noisy and
     * AudioFocusBehavior get the service as their Context.
     */
    @Binds
    internal abstract fun provideService(instance: MusicService): Service

    @Binds
    internal abstract fun provideContext(instance: MusicService): Context

    @Binds
    @PerService
    internal abstract fun provideServiceLifecycleController(instance: MusicService): IServiceLifecycleController

    @Binds
    @PerService
    internal abstract fun providePlayer(impl: PlayerImpl): IPlayer

    /**
     * Unscoped, but it points at the scoped IPlayer binding, so listeners added through
     * IPlayerLifecycle reach the same PlayerImpl that plays.
     */
    @Binds
    internal abstract fun providePlayerLifecycle(player: IPlayer): IPlayerLifecycle

    /**
     * PlayerImpl plays through this cross-fade switcher, one per service.
     */
    @Binds
    @PerService
    internal abstract fun providePlayerDelegate(switcher: CrossFadePlayerSwitcher): IPlayerDelegate<PlayerMediaEntity>

    @Binds
    internal abstract fun provideMaxAllowedVolume(volume: PlayerVolume): IMaxAllowedPlayerVolume

    @Binds
    @PerService
    internal abstract fun provideQueue(queue: QueueManager): IQueue

    companion object {

        /**
         * The service's own Lifecycle; PlayerImpl observes it to release its resources in
         * onDestroy.
         */
        @Provides
        @JvmStatic
        internal fun provideLifecycle(instance: MusicService): Lifecycle = instance.lifecycle

        /**
         * One session per service, tagged with the service's simple class name; the notification
         * reads its token for the media style.
         */
        @Provides
        @JvmStatic
        @PerService
        internal fun provideMediaSession(instance: MusicService): MediaSessionCompat =
            MediaSessionCompat(instance, MusicService::class.java.simpleName)
    }
}
