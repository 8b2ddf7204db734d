/*
 * Registers, in a map keyed by SearchDashboardFragment.class, the factory of a subcomponent that
 * injects that fragment. dagger-android's dispatching injector looks up this entry when the
 * fragment asks to be injected. The subcomponent lists no modules of its own, so it resolves the
 * fragment's fields only from bindings its parent component exposes.
 */
package com.zaldedex.trtdinle.presentation.search.di;

import com.zaldedex.trtdinle.presentation.search.SearchDashboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchDashboardFragmentModule_ProvideFragment.SearchDashboardFragmentSubcomponent.class)
public abstract class SearchDashboardFragmentModule_ProvideFragment {
  private SearchDashboardFragmentModule_ProvideFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchDashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchDashboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchDashboardFragmentSubcomponent extends AndroidInjector<SearchDashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchDashboardFragment> {}
  }
}
