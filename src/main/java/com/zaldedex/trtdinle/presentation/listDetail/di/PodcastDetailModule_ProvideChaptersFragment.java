/*
 * Lets ChaptersFragment be injected through dagger.android by declaring a subcomponent for it and
 * putting that subcomponent's factory into a map keyed by ChaptersFragment.class.
 */
package com.zaldedex.trtdinle.presentation.listDetail.di;

import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.ChaptersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PodcastDetailModule_ProvideChaptersFragment.ChaptersFragmentSubcomponent.class
)
public abstract class PodcastDetailModule_ProvideChaptersFragment {
  /**
   * The class exists only to carry annotations, so no instance is ever created.
   */
  private PodcastDetailModule_ProvideChaptersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChaptersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChaptersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChaptersFragmentSubcomponent extends AndroidInjector<ChaptersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChaptersFragment> {}
  }
}
