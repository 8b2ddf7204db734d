/*
 * Builds RadioFragment objects for Dagger. get() creates the fragment with its no-argument
 * constructor and then fills its three injected fields from the providers stored at construction.
 * The fields are set in class-hierarchy order: first the dagger-android base class, then the
 * project's base fragment, then the radio fragment's own view model factory. Each level is set
 * through the static helper of that level's members injector.
 */
package com.zaldedex.trtdinle.presentation.radio;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioFragment_Factory implements Factory<RadioFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RadioFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each call returns a new fragment and reads every provider once. Whether the injected objects
   * are shared therefore depends on how those providers are bound.
   */
  @Override
  public RadioFragment get() {
    RadioFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RadioFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static RadioFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RadioFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Only calls the constructor; a caller using this directly must inject the fields itself.
   */
  public static RadioFragment newInstance() {
    return new RadioFragment();
  }
}
