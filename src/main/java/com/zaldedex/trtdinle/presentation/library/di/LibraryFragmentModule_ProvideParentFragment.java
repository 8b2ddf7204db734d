package com.zaldedex.trtdinle.presentation.library.di;

import com.zaldedex.trtdinle.presentation.library.LibraryParentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module declares the LibraryParentFragment sub component using the {@link dagger.Module#subcomponents()} annotation. We bind the LibraryParentFragment sub component
 * 'LibraryParentFragmentSubcomponent.Factory' into the 'AndroidInjector.Factory' map under the LibraryParentFragment class key.
 */
@dagger.Module(subcomponents = LibraryFragmentModule_ProvideParentFragment.LibraryParentFragmentSubcomponent.class)
public abstract class LibraryFragmentModule_ProvideParentFragment {
  /**
   * The private constructor means this module is never instantiated. It only carries binding
   * declarations for the object graph.
   */
  private LibraryFragmentModule_ProvideParentFragment() {}

  /**
   * A new LibraryParentFragmentSubcomponent is created per injected LibraryParentFragment through
   * its Factory, so objects it scopes live no longer than that fragment.
   */
  @Subcomponent
  public interface LibraryParentFragmentSubcomponent extends AndroidInjector<LibraryParentFragment> {
    // Factory that Dagger will use to create new instances of subcomponents
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LibraryParentFragment> {}
  }

  /** Binds the sub component factory as the injector factory for LibraryParentFragment. */
  @Binds
  @ClassKey(LibraryParentFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LibraryParentFragmentSubcomponent.Factory builder);
}
