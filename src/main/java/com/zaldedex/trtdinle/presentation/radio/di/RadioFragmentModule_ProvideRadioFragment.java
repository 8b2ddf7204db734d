/*
 * Binds a subcomponent factory for RadioFragment into the class-keyed map of AndroidInjector
 * factories. The dispatching injector reaches this entry through RadioFragment.class and uses it
 * to build the subcomponent that injects the fragment.
 */
package com.zaldedex.trtdinle.presentation.radio.di;

import com.zaldedex.trtdinle.presentation.radio.RadioFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RadioFragmentModule_ProvideRadioFragment.RadioFragmentSubcomponent.class
)
public abstract class RadioFragmentModule_ProvideRadioFragment {
  private RadioFragmentModule_ProvideRadioFragment() {}

  /**
   * A duplicate key for RadioFragment.class in the same graph would stop the build.
   */
  @Binds
  @IntoMap
  @ClassKey(RadioFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RadioFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so every dependency comes from the parent graph.
   */
  @Subcomponent
  public interface RadioFragmentSubcomponent extends AndroidInjector<RadioFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RadioFragment> {}
  }
}
