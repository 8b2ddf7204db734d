/*
 * Builds an injected LibraryFragment in one call. get() constructs the fragment with its
 * no-argument constructor. It then assigns the Android injector and the analytics instance through
 * the base-class injectors, and finally the view-model factory through
 * LibraryFragment_MembersInjector's static setter. The three providers passed to create are kept
 * and queried again on every get().
 */
package com.zaldedex.trtdinle.presentation.library;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryFragment_Factory implements Factory<LibraryFragment> {
  /**
   * Resolved on each get(). Whether the same DispatchingAndroidInjector comes back each time
   * depends on how it is bound.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LibraryFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each call returns a new fragment with freshly fetched dependencies. Assignment runs base
   * classes first, then the fragment's own field, the same order injectMembers uses.
   */
  @Override
  public LibraryFragment get() {
    LibraryFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    LibraryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static LibraryFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LibraryFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Only constructs the fragment; the three members are set afterwards in get().
   */
  public static LibraryFragment newInstance() {
    return new LibraryFragment();
  }
}
