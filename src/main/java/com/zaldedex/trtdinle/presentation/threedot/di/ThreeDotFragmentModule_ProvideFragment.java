/*
 * Registers ThreeDotFragment with dagger.android. The module declares a subcomponent for the
 * fragment and binds that subcomponent's factory into a map keyed by the fragment's class.
 */
package com.zaldedex.trtdinle.presentation.threedot.di;

import com.zaldedex.trtdinle.presentation.threedot.ThreeDotFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ThreeDotFragmentModule_ProvideFragment.ThreeDotFragmentSubcomponent.class
)
public abstract class ThreeDotFragmentModule_ProvideFragment {
  private ThreeDotFragmentModule_ProvideFragment() {
  }

  /**
   * ClassKey and IntoMap place this factory under ThreeDotFragment.class, so a
   * DispatchingAndroidInjector can look it up when that fragment is injected.
   */
  @Binds
  @ClassKey(ThreeDotFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThreeDotFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ThreeDotFragmentSubcomponent extends AndroidInjector<ThreeDotFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThreeDotFragment> {
    }
  }
}
