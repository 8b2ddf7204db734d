/*
 * Dagger module that generates an injector for ShareFragment. It also binds ShareViewModel into
 * the ViewModel map under its class key, so a factory reading that map can create it.
 */
package com.zaldedex.trtdinle.presentation.share.di

import androidx.lifecycle.ViewModel
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.share.ShareFragment
import com.zaldedex.trtdinle.presentation.share.ShareViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ShareFragmentModule {

    @ContributesAndroidInjector
    abstract fun provideFragment(): ShareFragment

    @Binds
    @IntoMap
    @ViewModelKey(ShareViewModel::class)
    internal abstract fun provideViewModel(viewModel: ShareViewModel): ViewModel
}
