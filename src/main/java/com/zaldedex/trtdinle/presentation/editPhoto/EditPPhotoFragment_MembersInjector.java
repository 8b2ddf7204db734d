/*
 * Sets the two injectable fields of an existing EditPPhotoFragment. injectMembers reads one value
 * from each provider and passes them to the two static setters. Those setters assign the fields
 * directly, and EditPPhotoFragment_Factory uses them as well. The androidInjector field is written
 * by this class itself, so no other injector is called here.
 */
package com.zaldedex.trtdinle.presentation.editPhoto;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditPPhotoFragment_MembersInjector implements MembersInjector<EditPPhotoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public EditPPhotoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EditPPhotoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new EditPPhotoFragment_MembersInjector(androidInjectorProvider, factoryProvider);}

  @Override
  public void injectMembers(EditPPhotoFragment instance) {
    // The values are fetched again on every call, so injecting the same fragment twice replaces
    // both fields.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The field is assigned with no checks, so a null argument is stored as is.
   */
  public static void injectAndroidInjector(EditPPhotoFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectFactory(EditPPhotoFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
