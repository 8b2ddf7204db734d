/*
 * Fills the members of a LibraryFragment that was created elsewhere. injectMembers reads one value
 * from each of three providers and assigns the Android injector, then analytics, then the
 * fragment's own view-model factory. The static injectViewModelFactory does the last write and is
 * shared with LibraryFragment_Factory, so both entry points set the field in the same way.
 */
package com.zaldedex.trtdinle.presentation.library;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LibraryFragment_MembersInjector implements MembersInjector<LibraryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LibraryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LibraryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LibraryFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Each call queries every provider again and overwrites any earlier values. A provider that
   * throws leaves the later members untouched and propagates the exception.
   */
  @Override
  public void injectMembers(LibraryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes viewModelFactory straight into the fragment, so the field must be at least
   * package-visible. Null is accepted and stored.
   */
  public static void injectViewModelFactory(LibraryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
