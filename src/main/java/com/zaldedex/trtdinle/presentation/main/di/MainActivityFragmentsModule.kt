/*
 * Registers a generated MiniPlayerFragment injector with the component's
 * DispatchingAndroidInjector.
 */
package com.zaldedex.trtdinle.presentation.main.di

import com.zaldedex.trtdinle.presentation.player.miniPlayer.MiniPlayerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityFragmentsModule {

    @ContributesAndroidInjector
    internal abstract fun provideMiniPlayer(): MiniPlayerFragment
}
