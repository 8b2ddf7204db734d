/*
 * Builds a SearchDashboardFragment with its no-argument constructor and then fills its three
 * injected fields from held providers: the dispatching android injector, the analytics instance
 * and the ViewModel factory. Every get() call constructs a new fragment and asks each provider for
 * a value again. The field writes go through static setters on the members injectors, so the
 * Factory and SearchDashboardFragment_MembersInjector assign fields the same way.
 */
package com.zaldedex.trtdinle.presentation.search;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDashboardFragment_Factory implements Factory<SearchDashboardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchDashboardFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SearchDashboardFragment get() {
    // The fragment is created before any provider is queried, so a provider that throws leaves a
    // half-built instance that is never returned.
    SearchDashboardFragment instance = newInstance();
    // Fields are written from the DaggerFragment level down to this class, the same order
    // SearchDashboardFragment_MembersInjector.injectMembers uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SearchDashboardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is called until get() runs.
   */
  public static SearchDashboardFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchDashboardFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Runs no injection, so the fragment's injected fields stay unset unless the setters are applied
   * afterward.
   */
  public static SearchDashboardFragment newInstance() {
    return new SearchDashboardFragment();
  }
}
