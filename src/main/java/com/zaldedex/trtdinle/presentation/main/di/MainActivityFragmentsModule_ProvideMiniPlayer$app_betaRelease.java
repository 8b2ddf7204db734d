/*
 * Registers how MiniPlayerFragment instances get injected. The module installs a subcomponent for
 * that fragment, and bindAndroidInjectorFactory puts the subcomponent's factory into a map keyed
 * by MiniPlayerFragment.class. The Android injector looks up a fragment's class in that map to
 * find its injector.
 */
package com.zaldedex.trtdinle.presentation.main.di;

import com.zaldedex.trtdinle.presentation.player.miniPlayer.MiniPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityFragmentsModule_ProvideMiniPlayer$app_betaRelease.MiniPlayerFragmentSubcomponent.class
)
public abstract class MainActivityFragmentsModule_ProvideMiniPlayer$app_betaRelease {
  /**
   * The private constructor keeps the module from being instantiated, since its only binding is
   * abstract.
   */
  private MainActivityFragmentsModule_ProvideMiniPlayer$app_betaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MiniPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MiniPlayerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MiniPlayerFragmentSubcomponent extends AndroidInjector<MiniPlayerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MiniPlayerFragment> {}
  }
}
