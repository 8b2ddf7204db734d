/*
 * Supplies EventSender through AnalyticsModule.INSTANCE.provideEventSender, taking the
 * FirebaseAnalytics from analyticsProvider at call time. EventSender_Factory instead calls the
 * EventSender constructor directly, so which factory a component uses decides whether the module
 * method runs.
 */
package com.zaldedex.trtdinle.analytics.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideEventSenderFactory implements Factory<EventSender> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsModule_ProvideEventSenderFactory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventSender get() {
    return provideEventSender(analyticsProvider.get());
  }

  public static AnalyticsModule_ProvideEventSenderFactory create(
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsModule_ProvideEventSenderFactory(analyticsProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null, instead
   * of passing null to injected classes.
   */
  public static EventSender provideEventSender(FirebaseAnalytics analytics) {
    return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideEventSender(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
