/*
 * Supplies a Lifecycle for an SSOActivity by delegating to provideLifecycle$app_betaRelease on an
 * SSOActivityModule.Companion instance. get() fetches the activity from the provider on each call
 * and passes it, with the stored module, to the static method, which rejects a null result.
 */
package com.zaldedex.trtdinle.presentation.sso.di;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.presentation.sso.SSOActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SSOActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory implements Factory<Lifecycle> {
  // The companion instance is passed in rather than created here, so the caller decides which
  // object's method runs.
  private final SSOActivityModule.Companion module;

  private final Provider<SSOActivity> instanceProvider;

  public SSOActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory(
      SSOActivityModule.Companion module, Provider<SSOActivity> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle$app_betaRelease(module, instanceProvider.get());
  }

  public static SSOActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory create(
      SSOActivityModule.Companion module, Provider<SSOActivity> instanceProvider) {
    return new SSOActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory(module, instanceProvider);
  }

  public static Lifecycle provideLifecycle$app_betaRelease(SSOActivityModule.Companion module,
      SSOActivity instance) {
    // A null Lifecycle from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.provideLifecycle$app_betaRelease(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
