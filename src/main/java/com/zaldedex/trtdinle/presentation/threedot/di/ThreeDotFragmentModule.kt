/*
 * Dagger module that contributes an Android injector for ThreeDotFragment and binds
 * ThreeDotViewModel into the multibound ViewModel map under its own class key, where a map-driven
 * factory can build it.
 */
package com.zaldedex.trtdinle.presentation.threedot.di

import androidx.lifecycle.ViewModel
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotFragment
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ThreeDotFragmentModule {

    @ContributesAndroidInjector
    abstract fun provideFragment(): ThreeDotFragment

    @Binds
    @IntoMap
    @ViewModelKey(ThreeDotViewModel::class)
    internal abstract fun provideViewModel(viewModel: ThreeDotViewModel): ViewModel

}
