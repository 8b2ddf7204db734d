/*
 * Contributes the subcomponent factory for SearchShowAllFragment to the class-keyed injector map,
 * so the dispatching injector can inject that fragment. The subcomponent adds no modules and
 * relies on inherited bindings.
 */
package com.zaldedex.trtdinle.presentation.search.di;

import com.zaldedex.trtdinle.presentation.search.result.SearchShowAllFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchShowAllFragmentModule_ProvideFragment.SearchShowAllFragmentSubcomponent.class)
public abstract class SearchShowAllFragmentModule_ProvideFragment {
  private SearchShowAllFragmentModule_ProvideFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchShowAllFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchShowAllFragmentSubcomponent.Factory builder);

  /**
   * Through Factory.create, the dispatching injector builds a fresh subcomponent for each fragment
   * instance it injects.
   */
  @Subcomponent
  public interface SearchShowAllFragmentSubcomponent extends AndroidInjector<SearchShowAllFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchShowAllFragment> {}
  }
}
