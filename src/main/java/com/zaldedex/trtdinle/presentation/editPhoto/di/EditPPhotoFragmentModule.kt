/*
 * Registers a Dagger injector for EditPPhotoFragment and binds EditPPhotoViewModel into the
 * ViewModel map under its own class key, so a map-based factory can create that view model for the
 * fragment.
 */
package com.zaldedex.trtdinle.presentation.editPhoto.di

import androidx.lifecycle.ViewModel
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.editPhoto.EditPPhotoFragment
import com.zaldedex.trtdinle.presentation.editPhoto.EditPPhotoViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class EditPPhotoFragmentModule {

    @ContributesAndroidInjector
    abstract fun provideFragment(): EditPPhotoFragment

    @Binds
    @IntoMap
    @ViewModelKey(EditPPhotoViewModel::class)
    internal abstract fun provideViewModel(viewModel: EditPPhotoViewModel):
            ViewModel
}
