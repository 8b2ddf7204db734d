/*
 * Makes SimilarsFragment injectable through dagger.android by declaring its subcomponent and
 * mapping SimilarsFragment.class to that subcomponent's factory.
 */
package com.zaldedex.trtdinle.presentation.listDetail.di;

import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.SimilarsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PodcastDetailModule_ProvideSimilarsFragment.SimilarsFragmentSubcomponent.class
)
public abstract class PodcastDetailModule_ProvideSimilarsFragment {
  /**
   * No instance of the module is ever needed, so the constructor is private.
   */
  private PodcastDetailModule_ProvideSimilarsFragment() {}

  /**
   * The injector map is keyed by class, which is why a SimilarsFragment lookup lands on this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SimilarsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SimilarsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SimilarsFragmentSubcomponent extends AndroidInjector<SimilarsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimilarsFragment> {}
  }
}
