/*
 * Builds a fully injected DashboardFragment. The constructor and create only store the three
 * providers, and nothing is resolved until get is called. get makes the fragment with its
 * no-argument constructor, then sets three fields through the static setters of three injector
 * classes, starting with the outermost superclass. Each get draws new values from every provider,
 * so whether instances are shared depends on how those providers are scoped.
 */
package com.zaldedex.trtdinle.presentation.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardFragment_Factory implements Factory<DashboardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DashboardFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DashboardFragment get()  {
    // The fields are set after construction because the fragment is built with no arguments. The
    // setters run in the order DaggerFragment, BaseFragment, DashboardFragment, which mirrors the
    // class chain.
    DashboardFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DashboardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static DashboardFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DashboardFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Returns a bare fragment with none of its fields injected, for callers that set them some other
   * way.
   */
  public static DashboardFragment newInstance() {
    return new DashboardFragment();
  }
}
