/*
 * Wraps the static WelcomeActivityModule.provideLifecycle$app_betaRelease as a Factory<Lifecycle>,
 * so no module instance is held. get passes the activity from instanceProvider.
 */
package com.zaldedex.trtdinle.presentation.welcome.di;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.presentation.welcome.WelcomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeActivityModule_ProvideLifecycle$app_betaReleaseFactory implements Factory<Lifecycle> {
  private final Provider<WelcomeActivity> instanceProvider;

  public WelcomeActivityModule_ProvideLifecycle$app_betaReleaseFactory(
      Provider<WelcomeActivity> instanceProvider) {
    this.instanceProvider = instanceProvider;
  }

  @Override
  public Lifecycle get() {
    // Reads the provider and calls the module method on every get; nothing is cached.
    return provideLifecycle$app_betaRelease(instanceProvider.get());
  }

  public static WelcomeActivityModule_ProvideLifecycle$app_betaReleaseFactory create(
      Provider<WelcomeActivity> instanceProvider) {
    return new WelcomeActivityModule_ProvideLifecycle$app_betaReleaseFactory(instanceProvider);
  }

  public static Lifecycle provideLifecycle$app_betaRelease(WelcomeActivity instance) {
    // A null Lifecycle from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(WelcomeActivityModule.provideLifecycle$app_betaRelease(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
