/*
 * Creates AppPreferencesImpl objects for Dagger from a Context and a SharedPreferences. The
 * factory holds one provider for each. On every call, get() asks both providers for a value and
 * hands them to newInstance, which calls the constructor directly. create() only wraps the
 * providers, so nothing is built until get() runs.
 */
package com.zaldedex.trtdinle.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesImpl_Factory implements Factory<AppPreferencesImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppPreferencesImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppPreferencesImpl get() {
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static AppPreferencesImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppPreferencesImpl_Factory(contextProvider, preferencesProvider);
  }

  public static AppPreferencesImpl newInstance(Context context, SharedPreferences preferences) {
    return new AppPreferencesImpl(context, preferences);
  }
}
