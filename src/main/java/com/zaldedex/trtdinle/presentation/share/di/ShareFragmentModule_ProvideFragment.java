/*
 * Registers a subcomponent for ShareFragment and binds its factory into a map keyed by the
 * ShareFragment class. A dispatching injector can then find, by class, the factory that injects a
 * given fragment.
 */
package com.zaldedex.trtdinle.presentation.share.di;

import com.zaldedex.trtdinle.presentation.share.ShareFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ShareFragmentModule_ProvideFragment.ShareFragmentSubcomponent.class
)
public abstract class ShareFragmentModule_ProvideFragment {
  /**
   * The private constructor keeps the module from being instantiated, since it holds only abstract
   * bindings.
   */
  private ShareFragmentModule_ProvideFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ShareFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShareFragmentSubcomponent extends AndroidInjector<ShareFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareFragment> {}
  }
}
