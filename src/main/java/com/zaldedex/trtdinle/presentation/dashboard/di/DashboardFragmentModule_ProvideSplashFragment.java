/*
 * Registers a subcomponent factory for SplashFragment in a map keyed by class. A dispatching
 * Android injector can then find the factory by the fragment's class and inject it. The private
 * constructor means the module is never instantiated and only declares bindings.
 */
package com.zaldedex.trtdinle.presentation.dashboard.di;

import com.zaldedex.trtdinle.presentation.splash.SplashFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DashboardFragmentModule_ProvideSplashFragment.SplashFragmentSubcomponent.class
)
public abstract class DashboardFragmentModule_ProvideSplashFragment {
  private DashboardFragmentModule_ProvideSplashFragment() {}

  /**
   * The factory interface is bound to the general AndroidInjector.Factory type and added under the
   * SplashFragment class key. A second entry with that key would clash with this one.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so everything it injects into SplashFragment comes from
   * the parent graph.
   */
  @Subcomponent
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashFragment> {}
  }
}
