package com.zaldedex.trtdinle.presentation.library.di;

import com.zaldedex.trtdinle.presentation.library.LibraryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module declares the LibraryFragment sub component using the {@link dagger.Module#subcomponents()} annotation. We bind the LibraryFragment sub component
 * 'LibraryFragmentSubcomponent.Factory' into the 'AndroidInjector.Factory' map under the LibraryFragment class key.
 */
@dagger.Module(subcomponents = LibraryFragmentModule_ProvideFragment.LibraryFragmentSubcomponent.class)
public abstract class LibraryFragmentModule_ProvideFragment {
  /**
   * The private constructor means this module is never instantiated. It only carries binding
   * declarations for the object graph.
   */
  private LibraryFragmentModule_ProvideFragment() {}

  /**
   * Each injected LibraryFragment gets its own subcomponent instance from the Factory, so scoped
   * objects here follow that fragment's lifetime.
   */
  @Subcomponent
  public interface LibraryFragmentSubcomponent extends AndroidInjector<LibraryFragment> {
    // Factory that Dagger will use to create new instances of subcomponents
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LibraryFragment> {}
  }

  /** Binds the sub component factory as the injector factory for LibraryFragment. */
  @Binds
  @ClassKey(LibraryFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LibraryFragmentSubcomponent.Factory builder);
}
