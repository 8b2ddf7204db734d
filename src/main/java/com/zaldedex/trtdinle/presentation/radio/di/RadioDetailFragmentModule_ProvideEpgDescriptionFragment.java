/*
 * Declares the Dagger subcomponent that injects EpgDescriptionFragment and binds its factory into
 * the map of AndroidInjector factories keyed by class. At injection time the fragment's runtime
 * class selects this factory, which builds the subcomponent that fills the fragment's fields.
 */
package com.zaldedex.trtdinle.presentation.radio.di;

import com.zaldedex.trtdinle.presentation.radio.detail.EpgDescriptionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RadioDetailFragmentModule_ProvideEpgDescriptionFragment.EpgDescriptionFragmentSubcomponent.class
)
public abstract class RadioDetailFragmentModule_ProvideEpgDescriptionFragment {
  /**
   * Private constructor: the class only carries abstract binding declarations.
   */
  private RadioDetailFragmentModule_ProvideEpgDescriptionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EpgDescriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EpgDescriptionFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, the subcomponent draws all dependencies from its parent.
   */
  @Subcomponent
  public interface EpgDescriptionFragmentSubcomponent extends AndroidInjector<EpgDescriptionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EpgDescriptionFragment> {}
  }
}
