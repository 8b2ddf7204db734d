/*
 * Declares a module that registers WelcomeFragmentSubcomponent.Factory in the android injector
 * factory map under WelcomeFragment.class. DaggerWelcomeActivityComponent builds the same entry in
 * its own map.
 */
package com.zaldedex.trtdinle.presentation.welcome.di;

import com.zaldedex.trtdinle.presentation.welcome.WelcomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = WelcomeActivityModule_ProvideFragment.WelcomeFragmentSubcomponent.class
)
public abstract class WelcomeActivityModule_ProvideFragment {
  private WelcomeActivityModule_ProvideFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(WelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {
    }
  }
}
