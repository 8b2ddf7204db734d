/*
 * Supplies the Lifecycle of a MainActivity by delegating to provideLifecycle$app_betaRelease on a
 * MainActivityModule.Companion instance. get() resolves the activity from its provider on each
 * call. It then passes the activity and the stored companion to the static helper, which rejects a
 * null result. create() only stores both arguments.
 */
package com.zaldedex.trtdinle.presentation.main.di;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.presentation.main.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory implements Factory<Lifecycle> {
  private final MainActivityModule.Companion module;

  private final Provider<MainActivity> instanceProvider;

  public MainActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory(
      MainActivityModule.Companion module, Provider<MainActivity> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle$app_betaRelease(module, instanceProvider.get());
  }

  public static MainActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory create(
      MainActivityModule.Companion module, Provider<MainActivity> instanceProvider) {
    return new MainActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory(module, instanceProvider);
  }

  public static Lifecycle provideLifecycle$app_betaRelease(MainActivityModule.Companion instance,
      MainActivity activity) {
    // If the companion method returns null, this throws with the given message instead of letting
    // the null reach code that expects a Lifecycle.
    return Preconditions.checkNotNull(instance.provideLifecycle$app_betaRelease(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
