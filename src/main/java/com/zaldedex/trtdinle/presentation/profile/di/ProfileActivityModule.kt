/*
 * A Dagger module that exposes the ProfileActivity bound in the component under the types other
 * bindings request: its Lifecycle, a FragmentActivity and a qualified Context. It also adds
 * ProfileViewModel to the multibound ViewModel map, so a factory can look it up by class.
 */
package com.zaldedex.trtdinle.presentation.profile.di

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import com.zaldedex.trtdinle.injection.dagger.ActivityContext
import com.zaldedex.trtdinle.presentation.dagger.ActivityLifecycle
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.profile.ProfileActivity
import com.zaldedex.trtdinle.presentation.profile.ProfileViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class ProfileActivityModule {
    @Module
    companion object {
        @Provides
        @ActivityLifecycle
        @JvmStatic
        internal fun provideLifecycle(
            instance: ProfileActivity
        ): Lifecycle = instance.lifecycle
    }

    @Binds
    internal abstract fun provideFragmentActivity(
        instance: ProfileActivity
    ): FragmentActivity

    @Binds
    @ActivityContext
    internal abstract fun provideContext(
        instance: ProfileActivity
    ): Context

    /**
     * Adds a map entry keyed by ProfileViewModel::class; Dagger must be able to build
     * ProfileViewModel itself for this binding to resolve.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    internal abstract fun provideViewModel(
        profileViewModel: ProfileViewModel
    ): ViewModel

}
