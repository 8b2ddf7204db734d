/*
 * Supplies the activity's Lifecycle for Dagger through the static provideLifecycle$app_betaRelease
 * on OnBoardingActivityModule, so no module object is held, unlike the companion variant. The
 * activity comes from a provider that is read on every get() call.
 */
package com.zaldedex.trtdinle.presentation.onboarding.di;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.presentation.onboarding.OnboardingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingActivityModule_ProvideLifecycle$app_betaReleaseFactory implements Factory<Lifecycle> {
  private final Provider<OnboardingActivity> instanceProvider;

  public OnBoardingActivityModule_ProvideLifecycle$app_betaReleaseFactory(
      Provider<OnboardingActivity> instanceProvider) {
    this.instanceProvider = instanceProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle$app_betaRelease(instanceProvider.get());
  }

  public static OnBoardingActivityModule_ProvideLifecycle$app_betaReleaseFactory create(
      Provider<OnboardingActivity> instanceProvider) {
    return new OnBoardingActivityModule_ProvideLifecycle$app_betaReleaseFactory(instanceProvider);
  }

  public static Lifecycle provideLifecycle$app_betaRelease(OnboardingActivity instance) {
    // A null result throws NullPointerException with this message, so callers never receive a null
    // Lifecycle.
    return Preconditions.checkNotNull(OnBoardingActivityModule.provideLifecycle$app_betaRelease(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
