/*
 * Binds AppViewModelFactory so that injecting ViewModelProvider.Factory yields it.
 */
package com.zaldedex.trtdinle.presentation

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: AppViewModelFactory): ViewModelProvider.Factory

}
