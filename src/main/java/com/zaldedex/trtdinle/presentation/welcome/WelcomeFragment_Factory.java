/*
 * Builds a WelcomeFragment with its no-argument constructor and then fills its fields. The order
 * is the same as in WelcomeFragment_MembersInjector: android injector, analytics, event sender.
 * Unlike the members injector, get returns a new, fully injected fragment on every call, and it
 * reads each provider again each time.
 */
package com.zaldedex.trtdinle.presentation.welcome;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeFragment_Factory implements Factory<WelcomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<EventSender> eventSenderProvider;

  public WelcomeFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<EventSender> eventSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public WelcomeFragment get() {
    // Fields are written only after construction, so nothing in the WelcomeFragment constructor
    // can rely on them being set.
    WelcomeFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Analytics goes through the BaseFragment injector's setter and the event sender through the
    // fragment's own injector's setter, so each field is written by the injector of the class that
    // owns it.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    WelcomeFragment_MembersInjector.injectEventSender(instance, eventSenderProvider.get());
    return instance;
  }

  public static WelcomeFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<EventSender> eventSenderProvider) {
    return new WelcomeFragment_Factory(androidInjectorProvider, analyticsProvider, eventSenderProvider);
  }

  /**
   * Returns a fragment with no fields set; a caller using this alone must inject it afterwards.
   */
  public static WelcomeFragment newInstance() {
    return new WelcomeFragment();
  }
}
