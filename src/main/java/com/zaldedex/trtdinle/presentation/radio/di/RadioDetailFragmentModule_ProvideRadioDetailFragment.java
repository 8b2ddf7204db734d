/*
 * Links RadioDetailFragment to a Dagger subcomponent by binding that subcomponent's factory into
 * the class-keyed AndroidInjector factory map. A lookup with RadioDetailFragment.class returns
 * this factory, which creates the subcomponent that injects the fragment's fields.
 */
package com.zaldedex.trtdinle.presentation.radio.di;

import com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RadioDetailFragmentModule_ProvideRadioDetailFragment.RadioDetailFragmentSubcomponent.class
)
public abstract class RadioDetailFragmentModule_ProvideRadioDetailFragment {
  private RadioDetailFragmentModule_ProvideRadioDetailFragment() {}

  /**
   * The key must be exactly RadioDetailFragment.class; a subclass instance would look up its own
   * class and miss this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RadioDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RadioDetailFragmentSubcomponent.Factory builder);

  /**
   * Has no modules, so it uses only the parent's bindings.
   */
  @Subcomponent
  public interface RadioDetailFragmentSubcomponent extends AndroidInjector<RadioDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RadioDetailFragment> {}
  }
}
