/*
 * Dagger module that generates an injector for PlayerFragment. It also adds PlayerViewModel to the
 * multibound ViewModel map under its class key, so code that reads that map can build it with its
 * injected dependencies.
 */
package com.zaldedex.trtdinle.presentation.player.di

import androidx.lifecycle.ViewModel
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.player.PlayerFragment
import com.zaldedex.trtdinle.presentation.player.PlayerViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class PlayerFragmentModule{

    @ContributesAndroidInjector()
    abstract fun provideFragment(): PlayerFragment

    @Binds
    @IntoMap
    @ViewModelKey(PlayerViewModel::class)
    internal abstract fun provideViewModel(viewModel: PlayerViewModel): ViewModel
}
