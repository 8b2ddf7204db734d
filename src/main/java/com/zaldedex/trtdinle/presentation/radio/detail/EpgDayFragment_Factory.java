/*
 * Creates EpgDayFragment objects and injects the two fields it inherits: the dagger-android
 * injector and the analytics instance from the base fragment. The fragment declares no injected
 * fields of its own, so get() stops after these two steps, unlike the radio fragments that also
 * receive a view model factory.
 */
package com.zaldedex.trtdinle.presentation.radio.detail;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpgDayFragment_Factory implements Factory<EpgDayFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public EpgDayFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call creates a fresh fragment and reads each provider once, setting the base-class field
   * first.
   */
  @Override
  public EpgDayFragment get() {
    EpgDayFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static EpgDayFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new EpgDayFragment_Factory(androidInjectorProvider, analyticsProvider);
  }

  /**
   * Construction only; injection is left to the caller.
   */
  public static EpgDayFragment newInstance() {
    return new EpgDayFragment();
  }
}
