/*
 * Supplies a Lifecycle for an SSOActivity through the static
 * SSOActivityModule.provideLifecycle$app_betaRelease, so no module instance is needed. Each get()
 * reads the activity from the provider and passes it on. A null result from the module fails with
 * a NullPointerException rather than reaching the caller.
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
public final class SSOActivityModule_ProvideLifecycle$app_betaReleaseFactory implements Factory<Lifecycle> {
  private final Provider<SSOActivity> instanceProvider;

  public SSOActivityModule_ProvideLifecycle$app_betaReleaseFactory(
      Provider<SSOActivity> instanceProvider) {
    this.instanceProvider = instanceProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle$app_betaRelease(instanceProvider.get());
  }

  public static SSOActivityModule_ProvideLifecycle$app_betaReleaseFactory create(
      Provider<SSOActivity> instanceProvider) {
    return new SSOActivityModule_ProvideLifecycle$app_betaReleaseFactory(instanceProvider);
  }

  // Static entry for callers that already hold the activity; it is the same checked path that
  // get() takes.
  public static Lifecycle provideLifecycle$app_betaRelease(SSOActivity instance) {
    return Preconditions.checkNotNull(SSOActivityModule.provideLifecycle$app_betaRelease(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
