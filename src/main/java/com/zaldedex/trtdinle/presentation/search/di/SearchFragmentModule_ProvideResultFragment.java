/*
 * Maps ResultFragment.class to the factory of a module-less subcomponent. The dispatching Android
 * injector then creates that subcomponent and injects a ResultFragment whenever the fragment
 * requests injection.
 */
package com.zaldedex.trtdinle.presentation.search.di;

import com.zaldedex.trtdinle.presentation.search.result.ResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchFragmentModule_ProvideResultFragment.ResultFragmentSubcomponent.class)
public abstract class SearchFragmentModule_ProvideResultFragment {
  private SearchFragmentModule_ProvideResultFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResultFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ResultFragmentSubcomponent extends AndroidInjector<ResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResultFragment> {}
  }
}
