/*
 * Registers the play speed screen with Dagger by generating an injector for PlaySpeedFragment and
 * adding PlaySpeedViewModel to the multibound ViewModel map under its class key.
 */
package com.zaldedex.trtdinle.presentation.playSpeed.di

import androidx.lifecycle.ViewModel
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.playSpeed.PlaySpeedFragment
import com.zaldedex.trtdinle.presentation.playSpeed.PlaySpeedViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PlaySpeedFragmentModule {

    @ContributesAndroidInjector
    abstract fun provideFragment(): PlaySpeedFragment


    /**
     * Without this entry, code that reads the ViewModel map finds no provider for
     * PlaySpeedViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlaySpeedViewModel::class)
    internal abstract fun provideViewModel(viewModel: PlaySpeedViewModel): ViewModel

}
