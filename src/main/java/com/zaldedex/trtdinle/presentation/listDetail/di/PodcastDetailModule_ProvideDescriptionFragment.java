/*
 * Registers DescriptionFragment with dagger.android: a subcomponent is declared for the fragment,
 * and its factory is stored in the injector map under DescriptionFragment.class.
 */
package com.zaldedex.trtdinle.presentation.listDetail.di;

import com.zaldedex.trtdinle.presentation.listDetail.podcastDetail.DescriptionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PodcastDetailModule_ProvideDescriptionFragment.DescriptionFragmentSubcomponent.class
)
public abstract class PodcastDetailModule_ProvideDescriptionFragment {
  /**
   * The constructor is private because the module is abstract and read only through its
   * annotations.
   */
  private PodcastDetailModule_ProvideDescriptionFragment() {}

  /**
   * Bound under a class key, this entry is what the dispatching injector looks up when a
   * DescriptionFragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DescriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DescriptionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DescriptionFragmentSubcomponent extends AndroidInjector<DescriptionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DescriptionFragment> {}
  }
}
