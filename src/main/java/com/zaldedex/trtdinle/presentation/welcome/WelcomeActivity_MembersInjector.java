/*
 * Fills the injectable fields of a WelcomeActivity from three providers. The android injector is
 * set through the base activity's injector, and analytics and the event sender are set through the
 * static setters here. Each injectMembers call asks every provider again, so whether instances are
 * shared depends on the providers. DaggerWelcomeActivityComponent skips this object and calls the
 * static setters directly with values it already holds.
 */
package com.zaldedex.trtdinle.presentation.welcome;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<EventSender> eventSenderProvider;

  public WelcomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<EventSender> eventSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<EventSender> eventSenderProvider) {
    return new WelcomeActivity_MembersInjector(androidInjectorProvider, analyticsProvider, eventSenderProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // The base-class field is set before the subclass fields, and each provider's get is called
    // exactly once per injection.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
  }

  /**
   * A plain field write, so the field must be visible from this package; a null argument is stored
   * as given.
   */
  public static void injectAnalytics(WelcomeActivity instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Called both by injectMembers and directly by DaggerWelcomeActivityComponent, so both paths set
   * the field the same way.
   */
  public static void injectEventSender(WelcomeActivity instance, EventSender eventSender) {
    instance.eventSender = eventSender;
  }
}
