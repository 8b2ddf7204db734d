/*
 * Supplies a Lifecycle for an SSOChooserActivitySignup by calling provideLifecycle$app_betaRelease
 * on a stored SSOChooserActivityModule.Companion. The constructor and create() only keep the
 * companion and the activity provider. get() reads the activity each time and routes it through
 * the static method, which turns a null Lifecycle into a NullPointerException.
 */
package com.zaldedex.trtdinle.presentation.sso.di;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.presentation.sso.SSOChooserActivitySignup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SSOChooserActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory implements Factory<Lifecycle> {
  private final SSOChooserActivityModule.Companion module;

  private final Provider<SSOChooserActivitySignup> instanceProvider;

  public SSOChooserActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory(
      SSOChooserActivityModule.Companion module,
      Provider<SSOChooserActivitySignup> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public Lifecycle get() {
    // The activity is fetched at call time, so the module receives whatever instance the provider
    // returns at that moment.
    return provideLifecycle$app_betaRelease(module, instanceProvider.get());
  }

  public static SSOChooserActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory create(
      SSOChooserActivityModule.Companion module,
      Provider<SSOChooserActivitySignup> instanceProvider) {
    return new SSOChooserActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory(module, instanceProvider);
  }

  // Static, so callers that already hold the companion and the activity can get the checked
  // Lifecycle without building this factory.
  public static Lifecycle provideLifecycle$app_betaRelease(
      SSOChooserActivityModule.Companion module, SSOChooserActivitySignup instance) {
    return Preconditions.checkNotNull(module.provideLifecycle$app_betaRelease(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
