/*
 * Declares a subcomponent that injects ListDetailFragment and binds that subcomponent's factory
 * into a map keyed by the fragment's class.
 */
package com.zaldedex.trtdinle.presentation.listDetail.di;

import com.zaldedex.trtdinle.presentation.listDetail.ListDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ListDetailModule_ProvideFragment.ListDetailFragmentSubcomponent.class
)
public abstract class ListDetailModule_ProvideFragment {
  /**
   * The private constructor means the class is never instantiated; only its annotations are read.
   */
  private ListDetailModule_ProvideFragment() {}

  /**
   * The class key is how a dispatching injector finds this factory at runtime, so each fragment
   * class may be bound under only one key in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ListDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ListDetailFragmentSubcomponent extends AndroidInjector<ListDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListDetailFragment> {}
  }
}
