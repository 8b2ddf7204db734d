/*
 * Builds PlayDurationAnalyticsPreferencesGatewayImpl objects for Dagger from three providers: a
 * Context, SharedPreferences and Gson. get() takes one value from each provider and passes them to
 * newInstance, which calls the constructor, while create() only wraps the providers. Nothing is
 * cached, so each get() asks every provider again and returns a new object.
 */
package com.zaldedex.trtdinle.presentation.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} generating {@link PlayDurationAnalyticsPreferencesGatewayImpl}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayDurationAnalyticsPreferencesGatewayImpl_Factory implements Factory<PlayDurationAnalyticsPreferencesGatewayImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public PlayDurationAnalyticsPreferencesGatewayImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PlayDurationAnalyticsPreferencesGatewayImpl get() {
    // The providers are read in the order the constructor takes them: context, then preferences,
    // then gson.
    return newInstance(contextProvider.get(), preferencesProvider.get(), gsonProvider.get());
  }

  public static PlayDurationAnalyticsPreferencesGatewayImpl_Factory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new PlayDurationAnalyticsPreferencesGatewayImpl_Factory(contextProvider, preferencesProvider, gsonProvider);
  }

  // Builds the object directly when the three values are already at hand, with no providers
  // involved.
  public static PlayDurationAnalyticsPreferencesGatewayImpl newInstance(Context context,
      SharedPreferences preferences, Gson gson) {
    return new PlayDurationAnalyticsPreferencesGatewayImpl(context, preferences, gson);
  }
}
