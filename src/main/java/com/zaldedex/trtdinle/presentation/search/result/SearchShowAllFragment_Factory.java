/*
 * Constructs a SearchShowAllFragment and injects three fields: the dispatching Android injector,
 * analytics and the ViewModel factory. Unlike ResultFragment, it receives no event sender.
 * Providers are stored once and called on each get(), so every call returns a freshly built, fully
 * injected fragment. Field assignment goes through the static setters in
 * DaggerFragment_MembersInjector, BaseFragment_MembersInjector and
 * SearchShowAllFragment_MembersInjector.
 */
package com.zaldedex.trtdinle.presentation.search.result;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchShowAllFragment_Factory implements Factory<SearchShowAllFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchShowAllFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SearchShowAllFragment get() {
    // The constructor runs before any injected field is set. Assignment then follows the same
    // hierarchy order as injectMembers: injector, analytics, viewModelFactory.
    SearchShowAllFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SearchShowAllFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers without calling them. Their argument order
   * must match the constructor's.
   */
  public static SearchShowAllFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchShowAllFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Returns an uninjected fragment. Its viewModelFactory stays unset until a members injector or
   * get() assigns it.
   */
  public static SearchShowAllFragment newInstance() {
    return new SearchShowAllFragment();
  }
}
