/*
 * Wires the list detail screen into Dagger: ListDetailFragment gets a generated Android injector,
 * and ListDetailViewModel joins the ViewModel multibinding map.
 */
package com.zaldedex.trtdinle.presentation.listDetail.di

import androidx.lifecycle.ViewModel
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.ListDetailViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ListDetailModule {
    @ContributesAndroidInjector
    abstract fun provideFragment(): ListDetailFragment

    @Binds
    @IntoMap
    @ViewModelKey(ListDetailViewModel::class)
    internal abstract fun provideViewModel(viewModel: ListDetailViewModel): ViewModel
}
