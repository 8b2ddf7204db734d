/*
 * Registers a subcomponent factory for DashboardFragment in a map keyed by class. A dispatching
 * Android injector can then look up the fragment's class and inject it. The private constructor
 * means the module is never instantiated and only declares bindings.
 */
package com.zaldedex.trtdinle.presentation.dashboard.di;

import com.zaldedex.trtdinle.presentation.dashboard.DashboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DashboardFragmentModule_ProvideFragment.DashboardFragmentSubcomponent.class
)
public abstract class DashboardFragmentModule_ProvideFragment {
  private DashboardFragmentModule_ProvideFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so it injects the fragment with bindings taken
   * from its parent graph.
   */
  @Subcomponent
  public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardFragment> {}
  }
}
