/*
 * Declares a Dagger subcomponent for EpgListFragment and files its factory in the class-keyed
 * AndroidInjector factory map. A dispatching injector uses the fragment's class as the key and
 * calls this factory when the fragment asks to be injected.
 */
package com.zaldedex.trtdinle.presentation.radio.di;

import com.zaldedex.trtdinle.presentation.radio.detail.EpgListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RadioDetailFragmentModule_ProvideEpgListFragment.EpgListFragmentSubcomponent.class
)
public abstract class RadioDetailFragmentModule_ProvideEpgListFragment {
  private RadioDetailFragmentModule_ProvideEpgListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EpgListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EpgListFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so its bindings come only from the enclosing component.
   */
  @Subcomponent
  public interface EpgListFragmentSubcomponent extends AndroidInjector<EpgListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EpgListFragment> {}
  }
}
