/*
 * Builds EventSender objects on demand. Each get call takes a FirebaseAnalytics from
 * analyticsProvider and passes it to newInstance, so every call returns a new EventSender.
 */
package com.zaldedex.trtdinle.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventSender_Factory implements Factory<EventSender> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public EventSender_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventSender get() {
    return newInstance(analyticsProvider.get());
  }

  public static EventSender_Factory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new EventSender_Factory(analyticsProvider);
  }

  /**
   * Static path for callers that already hold the analytics object. It calls the constructor
   * directly and does not check for null.
   */
  public static EventSender newInstance(FirebaseAnalytics analytics) {
    return new EventSender(analytics);
  }
}
