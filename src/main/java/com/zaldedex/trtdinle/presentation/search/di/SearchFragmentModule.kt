/*
 * Registers SearchFragment and ResultFragment for Dagger Android injection and puts
 * SearchViewModel into the multibound ViewModel map under its class key.
 */
package com.zaldedex.trtdinle.presentation.search.di

import androidx.lifecycle.ViewModel
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.search.SearchFragment
import com.zaldedex.trtdinle.presentation.search.SearchViewModel
import com.zaldedex.trtdinle.presentation.search.result.ResultFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SearchFragmentModule {

    /**
     * SearchShowAllFragmentModule is installed in SearchFragment's generated subcomponent, so its
     * injector and view model binding exist only inside that scope.
     */
    @ContributesAndroidInjector(modules = [SearchShowAllFragmentModule::class])
    abstract fun provideFragment(): SearchFragment

    @ContributesAndroidInjector()
    abstract fun provideResultFragment(): ResultFragment

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    internal abstract fun provideViewModel(viewModel: SearchViewModel): ViewModel
}
