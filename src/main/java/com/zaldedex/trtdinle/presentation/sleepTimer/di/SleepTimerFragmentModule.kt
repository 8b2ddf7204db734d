/*
 * Dagger module that generates an Android injector for SleepTimerFragment. It also binds
 * SleepTimerViewModel into the multibound ViewModel map under its class key, so code that injects
 * that map can build it by class.
 */
package com.zaldedex.trtdinle.presentation.sleepTimer.di

import androidx.lifecycle.ViewModel
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.sleepTimer.SleepTimerFragment
import com.zaldedex.trtdinle.presentation.sleepTimer.SleepTimerViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SleepTimerFragmentModule {

    @ContributesAndroidInjector
    abstract fun provideFragment(): SleepTimerFragment

    @Binds
    @IntoMap
    @ViewModelKey(SleepTimerViewModel::class)
    internal abstract fun provideViewModel(viewModel: SleepTimerViewModel): ViewModel
}
