/*
 * Declares a subcomponent for SleepTimerFragment and puts its factory into a class-keyed map of
 * injector factories. A dispatching injector can then choose, from the fragment's class, the
 * factory that injects a SleepTimerFragment.
 */
package com.zaldedex.trtdinle.presentation.sleepTimer.di;

import com.zaldedex.trtdinle.presentation.sleepTimer.SleepTimerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SleepTimerFragmentModule_ProvideFragment.SleepTimerFragmentSubcomponent.class
)
public abstract class SleepTimerFragmentModule_ProvideFragment {
  private SleepTimerFragmentModule_ProvideFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SleepTimerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SleepTimerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SleepTimerFragmentSubcomponent extends AndroidInjector<SleepTimerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SleepTimerFragment> {}
  }
}
