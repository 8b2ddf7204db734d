/*
 * Supplies SharedPreferences to Dagger by calling the static PreferenceModule provider method with
 * a Context resolved at get() time. No module instance is held, so the static
 * provideSharedPreferences$app_betaRelease can also be called directly with just a Context.
 * create() only wraps the Context provider.
 */
package com.zaldedex.trtdinle.data;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideSharedPreferences$app_betaReleaseFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvideSharedPreferences$app_betaReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call resolves the Context and repeats the module call; any single-instance behavior
    // must come from scoping elsewhere.
    return provideSharedPreferences$app_betaRelease(contextProvider.get());
  }

  public static PreferenceModule_ProvideSharedPreferences$app_betaReleaseFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideSharedPreferences$app_betaReleaseFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences$app_betaRelease(Context context) {
    // A null result from the module causes Preconditions.checkNotNull to throw a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(PreferenceModule.provideSharedPreferences$app_betaRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
