/*
 * Creates MusicPreferencesImpl objects for Dagger from a Context and a SharedPreferences. Each
 * get() call asks the two stored providers for a value and passes both to newInstance, which
 * invokes the constructor directly. create() just wraps the providers in a new factory, so no
 * preferences object exists before the first get().
 */
package com.zaldedex.trtdinle.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicPreferencesImpl_Factory implements Factory<MusicPreferencesImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public MusicPreferencesImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MusicPreferencesImpl get() {
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static MusicPreferencesImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MusicPreferencesImpl_Factory(contextProvider, preferencesProvider);
  }

  public static MusicPreferencesImpl newInstance(Context context, SharedPreferences preferences) {
    return new MusicPreferencesImpl(context, preferences);
  }
}
