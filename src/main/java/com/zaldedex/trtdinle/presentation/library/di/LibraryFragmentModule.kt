/*
 * Registers LibraryViewModel in the multibound ViewModel map under its own class key, so a factory
 * backed by that map can build it. It also generates a Dagger Android injector for each of
 * LibraryFragment, LibraryParentFragment and LibraryChildFragment, so each one can be
 * member-injected.
 */
package com.zaldedex.trtdinle.presentation.library.di

import androidx.lifecycle.ViewModel
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.library.LibraryChildFragment
import com.zaldedex.trtdinle.presentation.library.LibraryFragment
import com.zaldedex.trtdinle.presentation.library.LibraryParentFragment
import com.zaldedex.trtdinle.presentation.library.LibraryViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class LibraryFragmentModule {

    @ViewModelKey(LibraryViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun provideViewModel(viewModel: LibraryViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun provideFragment(): LibraryFragment

    @ContributesAndroidInjector
    abstract fun provideParentFragment(): LibraryParentFragment

    @ContributesAndroidInjector
    abstract fun provideChildFragment(): LibraryChildFragment

}
