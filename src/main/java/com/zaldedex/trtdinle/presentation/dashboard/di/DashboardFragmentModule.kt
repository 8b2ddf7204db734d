/*
 * Registers Dagger injectors for the dashboard and splash fragments. It also binds the dashboard
 * view model into the view model map under its class key, so a map-based factory can create it on
 * request.
 */
package com.zaldedex.trtdinle.presentation.dashboard.di

import androidx.lifecycle.ViewModel

import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.dashboard.DashboardFragment
import com.zaldedex.trtdinle.presentation.dashboard.DashboardViewModel
import com.zaldedex.trtdinle.presentation.splash.SplashFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class DashboardFragmentModule {

    @ContributesAndroidInjector
    abstract fun provideFragment(): DashboardFragment

    @ContributesAndroidInjector
    abstract fun provideSplashFragment(): SplashFragment


    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    internal abstract fun provideViewModel(viewModel: DashboardViewModel): ViewModel
}
