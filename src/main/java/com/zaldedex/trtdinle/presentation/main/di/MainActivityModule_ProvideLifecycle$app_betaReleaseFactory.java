/*
 * Supplies the Lifecycle of a MainActivity through the static
 * MainActivityModule.provideLifecycle$app_betaRelease. Unlike the companion-based factory, it
 * holds no module instance, only the activity provider, which is resolved once per get().
 */
package com.zaldedex.trtdinle.presentation.main.di;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.presentation.main.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideLifecycle$app_betaReleaseFactory implements Factory<Lifecycle> {
  private final Provider<MainActivity> instanceProvider;

  public MainActivityModule_ProvideLifecycle$app_betaReleaseFactory(
      Provider<MainActivity> instanceProvider) {
    this.instanceProvider = instanceProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle$app_betaRelease(instanceProvider.get());
  }

  public static MainActivityModule_ProvideLifecycle$app_betaReleaseFactory create(
      Provider<MainActivity> instanceProvider) {
    return new MainActivityModule_ProvideLifecycle$app_betaReleaseFactory(instanceProvider);
  }

  public static Lifecycle provideLifecycle$app_betaRelease(MainActivity instance) {
    // The null check turns a null lifecycle into an immediate failure with this message, rather
    // than a later one at the point of use.
    return Preconditions.checkNotNull(MainActivityModule.provideLifecycle$app_betaRelease(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
