/*
 * Registers a subcomponent for PlaySpeedFragment and binds its factory into a map keyed by the
 * fragment's class. An injector that looks up factories by class can then find how to inject this
 * fragment.
 */
package com.zaldedex.trtdinle.presentation.playSpeed.di;

import com.zaldedex.trtdinle.presentation.playSpeed.PlaySpeedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PlaySpeedFragmentModule_ProvideFragment.PlaySpeedFragmentSubcomponent.class
)
public abstract class PlaySpeedFragmentModule_ProvideFragment {
  /**
   * The private constructor stops this abstract binding holder from being subclassed outside the
   * class.
   */
  private PlaySpeedFragmentModule_ProvideFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PlaySpeedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaySpeedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlaySpeedFragmentSubcomponent extends AndroidInjector<PlaySpeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaySpeedFragment> {}
  }
}
