/*
 * Registers SearchShowAllFragment for injection and binds SearchShowAllViewModel into the
 * ViewModel map; since this module is loaded by SearchFragment's subcomponent, these bindings are
 * visible only in that scope.
 */
package com.zaldedex.trtdinle.presentation.search.di

import androidx.lifecycle.ViewModel
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.search.result.SearchShowAllFragment
import com.zaldedex.trtdinle.presentation.search.result.SearchShowAllViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SearchShowAllFragmentModule {

    @ContributesAndroidInjector
    abstract fun provideFragment(): SearchShowAllFragment

    /**
     * SearchShowAllViewModel must itself be constructible by Dagger for this binding to resolve.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchShowAllViewModel::class)
    internal abstract fun provideViewModel(viewModel: SearchShowAllViewModel): ViewModel
}
