/*
 * Registers a Dagger subcomponent that injects EpgDayFragment. It puts that subcomponent's factory
 * into the class-keyed map of AndroidInjector factories, where a dispatching injector finds it by
 * the fragment's class.
 */
package com.zaldedex.trtdinle.presentation.radio.di;

import com.zaldedex.trtdinle.presentation.radio.detail.EpgDayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RadioDetailFragmentModule_ProvideEpgDayFragment.EpgDayFragmentSubcomponent.class
)
public abstract class RadioDetailFragmentModule_ProvideEpgDayFragment {
  private RadioDetailFragmentModule_ProvideEpgDayFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EpgDayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EpgDayFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent lists no modules, so it resolves every field from bindings in its parent
   * graph.
   */
  @Subcomponent
  public interface EpgDayFragmentSubcomponent extends AndroidInjector<EpgDayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EpgDayFragment> {}
  }
}
