/*
 * Declares the subcomponent that injects PodcastDetailFragment and publishes its factory in the
 * dagger.android injector map under PodcastDetailFragment.class.
 */
package com.zaldedex.trtdinle.presentation.listDetail.di;

import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.PodcastDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PodcastDetailModule_ProvidePodcastDetailFragment.PodcastDetailFragmentSubcomponent.class
)
public abstract class PodcastDetailModule_ProvidePodcastDetailFragment {
  /**
   * The module is only a holder for annotations, so the private constructor blocks creating it.
   */
  private PodcastDetailModule_ProvidePodcastDetailFragment() {}

  /**
   * With this map entry, a DescriptionFragment or other fragment whose class is missing from the
   * map cannot be injected this way, but PodcastDetailFragment can.
   */
  @Binds
  @IntoMap
  @ClassKey(PodcastDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PodcastDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PodcastDetailFragmentSubcomponent extends AndroidInjector<PodcastDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PodcastDetailFragment> {}
  }
}
