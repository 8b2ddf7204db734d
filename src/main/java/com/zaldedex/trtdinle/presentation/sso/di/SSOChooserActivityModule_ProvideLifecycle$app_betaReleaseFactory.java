/*
 * Supplies a Lifecycle to the injection graph. It asks the provider for the
 * SSOChooserActivitySignup instance and passes it to the static
 * SSOChooserActivityModule.provideLifecycle$app_betaRelease method.
 */
package com.zaldedex.trtdinle.presentation.sso.di;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.presentation.sso.SSOChooserActivitySignup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSOChooserActivityModule_ProvideLifecycle$app_betaReleaseFactory implements Factory<Lifecycle> {
  private final Provider<SSOChooserActivitySignup> instanceProvider;

  public SSOChooserActivityModule_ProvideLifecycle$app_betaReleaseFactory(
      Provider<SSOChooserActivitySignup> instanceProvider) {
    this.instanceProvider = instanceProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle$app_betaRelease(instanceProvider.get());
  }

  public static SSOChooserActivityModule_ProvideLifecycle$app_betaReleaseFactory create(
      Provider<SSOChooserActivitySignup> instanceProvider) {
    return new SSOChooserActivityModule_ProvideLifecycle$app_betaReleaseFactory(instanceProvider);
  }

  public static Lifecycle provideLifecycle$app_betaRelease(SSOChooserActivitySignup instance) {
    // The module method's result is wrapped in a null check. A null Lifecycle therefore fails here
    // with this message instead of reaching the object that requested it.
    return Preconditions.checkNotNull(SSOChooserActivityModule.provideLifecycle$app_betaRelease(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
