/*
 * Builds a SimilarsFragment for the dependency graph. get() constructs it with the no-argument
 * constructor, then fills its injected members from three providers, resolving each provider once
 * per call. Injection runs from the outermost supertype inward: first the Android injector held by
 * DaggerFragment, then the analytics instance held by BaseFragment, then this fragment's own
 * view-model factory. create() and newInstance() are static entry points that wire the factory or
 * build a bare instance without injection.
 */
package com.zaldedex.trtdinle.presentation.listDetail.podcastDetail;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarsFragment_Factory implements Factory<SimilarsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SimilarsFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SimilarsFragment get() {
    // newInstance leaves every injected field unset, so all three calls below must run before the
    // fragment is used.
    SimilarsFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SimilarsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static SimilarsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SimilarsFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  public static SimilarsFragment newInstance() {
    return new SimilarsFragment();
  }
}
