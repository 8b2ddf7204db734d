/*
 * Builds an EditPPhotoFragment and sets its two injectable fields right after construction, both
 * through static setters of EditPPhotoFragment_MembersInjector. Unlike the dashboard factory, this
 * one sets the Android injector through the fragment's own injector class rather than the
 * DaggerFragment helper, and it sets no analytics field. Each get draws new values from both
 * providers.
 */
package com.zaldedex.trtdinle.presentation.editPhoto;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPPhotoFragment_Factory implements Factory<EditPPhotoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public EditPPhotoFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditPPhotoFragment get()  {
    // The Android injector is set before the view model factory, which is the same order that
    // injectMembers uses.
    EditPPhotoFragment instance = newInstance();
    EditPPhotoFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    EditPPhotoFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    return instance;
  }

  public static EditPPhotoFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new EditPPhotoFragment_Factory(androidInjectorProvider, factoryProvider);
  }

  /**
   * Returns a fragment whose two fields are still unset.
   */
  public static EditPPhotoFragment newInstance() {
    return new EditPPhotoFragment();
  }
}
