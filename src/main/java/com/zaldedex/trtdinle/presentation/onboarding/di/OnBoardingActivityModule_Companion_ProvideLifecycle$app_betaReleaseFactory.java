/*
 * Supplies the activity's Lifecycle for Dagger by calling provideLifecycle$app_betaRelease on a
 * companion-module object it holds. get() reads the activity from the provider on every call and
 * passes it, together with the module, to the static helper.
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
public final class OnBoardingActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory implements Factory<Lifecycle> {
  private final Provider<OnboardingActivity> instanceProvider;

  private final OnBoardingActivityModule.Companion module;

  public OnBoardingActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory(
      OnBoardingActivityModule.Companion module,
      Provider<OnboardingActivity> instanceProvider) {
    // The module object is stored as given and used for every call.
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle$app_betaRelease(module, instanceProvider.get());
  }

  public static OnBoardingActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory create(
      OnBoardingActivityModule.Companion module,
      Provider<OnboardingActivity> instanceProvider) {
    return new OnBoardingActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory(module, instanceProvider);
  }

  public static Lifecycle provideLifecycle$app_betaRelease(
      OnBoardingActivityModule.Companion instance, OnboardingActivity instanceParam) {
    // If the module method returns null, this throws NullPointerException with the given message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideLifecycle$app_betaRelease(instanceParam), "Cannot return null from a non-@Nullable @Provides method");
  }
}
