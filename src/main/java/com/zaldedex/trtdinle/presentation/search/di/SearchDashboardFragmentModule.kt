/*
 * Registers SearchDashboardFragment for Dagger Android injection and adds SearchDashboardViewModel
 * to the multibound ViewModel map under its class key, so a map-backed factory can create it.
 */
package com.zaldedex.trtdinle.presentation.search.di

import androidx.lifecycle.ViewModel
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.search.SearchDashboardFragment
import com.zaldedex.trtdinle.presentation.search.SearchDashboardViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SearchDashboardFragmentModule {

    /**
     * Generates the subcomponent that injects this fragment.
     */
    @ContributesAndroidInjector
    abstract fun provideFragment(): SearchDashboardFragment

    @Binds
    @IntoMap
    @ViewModelKey(SearchDashboardViewModel::class)
    internal abstract fun provideViewModel(viewModel: SearchDashboardViewModel): ViewModel
}
