/*
 * Wraps the companion object's provideLifecycle$app_betaRelease as a Factory<Lifecycle>. get reads
 * a WelcomeActivity from instanceProvider and passes it, with the held Companion instance, to the
 * static method below. That method rejects a null result, so dependents never receive a null
 * Lifecycle.
 */
package com.zaldedex.trtdinle.presentation.welcome.di;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.presentation.welcome.WelcomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory implements Factory<Lifecycle> {
  /**
   * The Companion instance whose method produces the Lifecycle; the static method takes it as an
   * argument instead.
   */
  private final WelcomeActivityModule.Companion module;

  private final Provider<WelcomeActivity> instanceProvider;

  public WelcomeActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory(
      WelcomeActivityModule.Companion module, Provider<WelcomeActivity> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public Lifecycle get() {
    // No caching: each get reads the provider again and calls the module method again.
    return provideLifecycle$app_betaRelease(module, instanceProvider.get());
  }

  public static WelcomeActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory create(
      WelcomeActivityModule.Companion module, Provider<WelcomeActivity> instanceProvider) {
    return new WelcomeActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory(module, instanceProvider);
  }

  public static Lifecycle provideLifecycle$app_betaRelease(WelcomeActivityModule.Companion instance,
      WelcomeActivity activity) {
    // A null return from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLifecycle$app_betaRelease(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
