/*
 * Builds EpgDescriptionFragment objects, injecting only what the fragment inherits: the
 * dagger-android injector and the base fragment's analytics instance. It keeps the two providers
 * passed at construction and reads each once per get(). Whether the analytics object is shared
 * across fragments is decided by its binding, not here.
 */
package com.zaldedex.trtdinle.presentation.radio.detail;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpgDescriptionFragment_Factory implements Factory<EpgDescriptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public EpgDescriptionFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call returns a distinct fragment, with the base-class field set before the base
   * fragment's field.
   */
  @Override
  public EpgDescriptionFragment get() {
    EpgDescriptionFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static EpgDescriptionFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new EpgDescriptionFragment_Factory(androidInjectorProvider, analyticsProvider);
  }

  /**
   * Bare construction; both inherited fields are left for the caller to inject.
   */
  public static EpgDescriptionFragment newInstance() {
    return new EpgDescriptionFragment();
  }
}
