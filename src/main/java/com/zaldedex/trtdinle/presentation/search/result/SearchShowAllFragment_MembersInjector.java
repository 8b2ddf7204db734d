/*
 * Injects an already constructed SearchShowAllFragment by pulling one value from each of three
 * providers. The inherited injector and analytics fields are delegated to the DaggerFragment and
 * BaseFragment member injectors. The fragment's own viewModelFactory is set by the static setter
 * below, which SearchShowAllFragment_Factory.get() also calls.
 */
package com.zaldedex.trtdinle.presentation.search.result;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchShowAllFragment_MembersInjector implements MembersInjector<SearchShowAllFragment> {
  /**
   * Providers are resolved per injection call, so two fragments injected by one instance may
   * receive different objects if the providers are unscoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchShowAllFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchShowAllFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchShowAllFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Three calls in a fixed order, inherited fields first. A provider that throws stops the
   * sequence, leaving later fields unset.
   */
  @Override
  public void injectMembers(SearchShowAllFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so viewModelFactory in SearchShowAllFragment must stay accessible from
   * this package.
   */
  public static void injectViewModelFactory(SearchShowAllFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
