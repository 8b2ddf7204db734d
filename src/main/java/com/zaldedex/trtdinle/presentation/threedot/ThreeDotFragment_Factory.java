/*
 * Builds ThreeDotFragment objects for the injection graph. get() creates a fragment with its
 * no-argument constructor, then fills its three fields through the static setters of
 * ThreeDotFragment_MembersInjector. Every get() call asks each of the three providers for a value,
 * so whether fragments share dependency instances depends on how those providers are scoped.
 */
package com.zaldedex.trtdinle.presentation.threedot;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDotFragment_Factory implements Factory<ThreeDotFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public ThreeDotFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ThreeDotFragment get() {
    ThreeDotFragment instance = newInstance();
    // The fragment is built with no arguments, so its dependencies can only be set as fields after
    // construction. The order here is the same as in
    // ThreeDotFragment_MembersInjector.injectMembers.
    ThreeDotFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ThreeDotFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    ThreeDotFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static ThreeDotFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new ThreeDotFragment_Factory(androidInjectorProvider, factoryProvider, analyticsProvider);
  }

  public static ThreeDotFragment newInstance() {
    return new ThreeDotFragment();
  }
}
