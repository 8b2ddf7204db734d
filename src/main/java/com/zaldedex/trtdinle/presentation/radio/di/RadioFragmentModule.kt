/*
 * Generates a Dagger injector for RadioFragment and binds RadioViewModel into the multibound
 * ViewModel map under its class key, so an injected factory can build it.
 */
package com.zaldedex.trtdinle.presentation.radio.di

import androidx.lifecycle.ViewModel

import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.radio.RadioFragment
import com.zaldedex.trtdinle.presentation.radio.RadioViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class RadioFragmentModule {
    @ContributesAndroidInjector
    abstract fun provideRadioFragment() : RadioFragment

    @Binds
    @IntoMap
    @ViewModelKey(RadioViewModel::class)
    internal abstract fun provideViewModel(viewModel: RadioViewModel) : ViewModel
}
