package com.zaldedex.trtdinle.presentation.library.di;

import com.zaldedex.trtdinle.presentation.library.LibraryChildFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module declares the LibraryChildFragment sub component using the {@link dagger.Module#subcomponents()} annotation. We bind the ChildFragment sub component
 * 'LibraryChildFragmentSubcomponent.Factory' into the 'AndroidInjector.Factory' map under the LibraryChildFragment class key.
 */
@dagger.Module(subcomponents = LibraryFragmentModule_ProvideChildFragment.LibraryChildFragmentSubcomponent.class)
public abstract class LibraryFragmentModule_ProvideChildFragment {
  /**
   * The private constructor means this module is never instantiated. It only carries binding
   * declarations for the object graph.
   */
  private LibraryFragmentModule_ProvideChildFragment() {}

  /**
   * A new LibraryChildFragmentSubcomponent is created per injected LibraryChildFragment through
   * its Factory, so objects it scopes live no longer than that fragment.
   */
  @Subcomponent
  public interface LibraryChildFragmentSubcomponent extends AndroidInjector<LibraryChildFragment> {
    // Factory that Dagger will use to create new instances of subcomponents
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LibraryChildFragment> {}
  }

  /** Binds the sub component factory as the injector factory for LibraryChildFragment. */
  @Binds
  @ClassKey(LibraryChildFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LibraryChildFragmentSubcomponent.Factory builder);
}
