/*
 * Supplies SharedPreferences to Dagger by calling the provider method on a
 * PreferenceModule.Companion instance with a Context resolved at get() time. The static
 * provideSharedPreferences$app_betaRelease does the actual call and null check, and get() and
 * create() just feed it the held module and provider.
 */
package com.zaldedex.trtdinle.data;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_Companion_ProvideSharedPreferences$app_betaReleaseFactory implements Factory<SharedPreferences> {
  /**
   * The companion instance whose method is called; it is held for the factory's lifetime and
   * passed to each call.
   */
  private final PreferenceModule.Companion module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_Companion_ProvideSharedPreferences$app_betaReleaseFactory(
      PreferenceModule.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved anew on every call, and nothing is cached here.
    return provideSharedPreferences$app_betaRelease(module, contextProvider.get());
  }

  public static PreferenceModule_Companion_ProvideSharedPreferences$app_betaReleaseFactory create(
      PreferenceModule.Companion module, Provider<Context> contextProvider) {
    return new PreferenceModule_Companion_ProvideSharedPreferences$app_betaReleaseFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences$app_betaRelease(PreferenceModule.Companion instance,
      Context context) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message instead of passing null on into the graph.
    return Preconditions.checkNotNull(instance.provideSharedPreferences$app_betaRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
