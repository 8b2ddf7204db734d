/*
 * Supplies FirebaseAnalytics by asking the singleton AnalyticsModule.INSTANCE to build it from a
 * Context. get resolves that Context from contextProvider at call time. Whether repeated calls
 * share one analytics object depends on the module method, not on this class.
 */
package com.zaldedex.trtdinle.analytics.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideAnalytics(contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(contextProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the given message if the module returns null, so
   * no null analytics object is ever handed out.
   */
  public static FirebaseAnalytics provideAnalytics(Context context) {
    return Preconditions.checkNotNull(AnalyticsModule.INSTANCE.provideAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
