/*
 * Fills the androidInjector, factory and analytics fields of a ThreeDotFragment that already
 * exists. injectMembers reads one value from each stored provider and passes it to the matching
 * static setter. ThreeDotFragment_Factory also calls these static setters directly, so both paths
 * write the fields the same way. The setters assign straight to the fragment's fields, so those
 * fields must be visible from this package.
 */
package com.zaldedex.trtdinle.presentation.threedot;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ThreeDotFragment_MembersInjector implements MembersInjector<ThreeDotFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public ThreeDotFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ThreeDotFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new ThreeDotFragment_MembersInjector(androidInjectorProvider, factoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ThreeDotFragment instance) {
    // Each call to injectMembers asks every provider again. Injecting the same fragment twice may
    // therefore replace its fields with different instances when the providers hand out new
    // objects.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Overwrites whatever value the field already held. Each setter touches exactly one field, so
   * callers can inject the fields one at a time in any order.
   */
  public static void injectAndroidInjector(ThreeDotFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectFactory(ThreeDotFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAnalytics(ThreeDotFragment instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }
}
