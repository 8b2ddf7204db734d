/*
 * Registers the radio detail screen with Dagger. Each @ContributesAndroidInjector method generates
 * a subcomponent that can inject members into the radio detail fragment or into one of its three
 * EPG fragments. The @Binds method adds RadioDetailViewModel to the multibound ViewModel map.
 */
package com.zaldedex.trtdinle.presentation.radio.di

import androidx.lifecycle.ViewModel

import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.radio.detail.EpgDayFragment
import com.zaldedex.trtdinle.presentation.radio.detail.EpgDescriptionFragment
import com.zaldedex.trtdinle.presentation.radio.detail.EpgListFragment
import com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailFragment
import com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class RadioDetailFragmentModule {
    @ContributesAndroidInjector
    abstract fun provideRadioDetailFragment(): RadioDetailFragment

    @ContributesAndroidInjector
    abstract fun provideEpgListFragment(): EpgListFragment

    @ContributesAndroidInjector
    abstract fun provideEpgDescriptionFragment(): EpgDescriptionFragment

    @ContributesAndroidInjector
    abstract fun provideEpgDayFragment(): EpgDayFragment

    /**
     * Keyed by its class, so a factory built on that map can return RadioDetailViewModel when that
     * class is requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RadioDetailViewModel::class)
    internal abstract fun provideViewModel(viewModel: RadioDetailViewModel): ViewModel
}
