/*
 * Binds SearchFragment.class to the factory of its own subcomponent in the dispatching injector's
 * class-keyed map. When SearchFragment is injected, that subcomponent is built and fills the
 * fragment's fields.
 */
package com.zaldedex.trtdinle.presentation.search.di;

import com.zaldedex.trtdinle.presentation.search.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchFragmentModule_ProvideFragment.SearchFragmentSubcomponent.class)
public abstract class SearchFragmentModule_ProvideFragment {
  private SearchFragmentModule_ProvideFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  /**
   * Adding SearchShowAllFragmentModule here puts its bindings into this subcomponent only.
   * SearchFragment's injector and anything created beneath it can see them, but sibling
   * subcomponents under the same parent cannot.
   */
  @Subcomponent(
      modules = {
        SearchShowAllFragmentModule.class
      }
  )
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
