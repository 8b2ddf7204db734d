/*
 * Dagger module that generates an Android injector for GenreDetailFragment and binds
 * GenreDetailViewModel into the multibound ViewModel map, keyed by its class through ViewModelKey,
 * so a factory reading that map can create it.
 */
package com.zaldedex.trtdinle.presentation.genre.di

import androidx.lifecycle.ViewModel

import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.genre.GenreDetailFragment
import com.zaldedex.trtdinle.presentation.genre.GenreDetailViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class GenreDetailFragmentModule {

    @ContributesAndroidInjector
    abstract fun provideFragment(): GenreDetailFragment

    @Binds
    @IntoMap
    @ViewModelKey(GenreDetailViewModel::class)
    internal abstract fun provideViewModel(viewModel: GenreDetailViewModel): ViewModel

}
