/*
 * Wires the podcast detail screen into Dagger. Each of the four fragments gets its own generated
 * Android injector, so that its @Inject members can be filled. PodcastDetailViewModel is added
 * once to the ViewModel map, keyed by its class.
 */
package com.zaldedex.trtdinle.presentation.listDetail.di

import androidx.lifecycle.ViewModel
import com.zaldedex.trtdinle.presentation.dagger.ViewModelKey
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.ChaptersFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.DescriptionFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailViewModel
import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.SimilarsFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PodcastDetailModule {

    @ContributesAndroidInjector
    abstract fun providePodcastDetailFragment(): PodcastDetailFragment
    /**
     * Every child fragment type is registered separately from PodcastDetailFragment, because
     * dagger-android builds one injector per concrete type.
     */
    @ContributesAndroidInjector
    abstract fun provideChaptersFragment(): ChaptersFragment
    @ContributesAndroidInjector
    abstract fun provideDescriptionFragment(): DescriptionFragment
    @ContributesAndroidInjector
    abstract fun provideSimilarsFragment(): SimilarsFragment

    /**
     * DescriptionFragment requests this view model scoped to its parent fragment, so the parent
     * and that child share one instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PodcastDetailViewModel::class)
    internal abstract fun provideViewModel(viewModel: PodcastDetailViewModel): ViewModel
}
