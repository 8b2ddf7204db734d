/*
 * Builds a Lifecycle for a ProfileActivity through a static ProfileActivityModule method, taking
 * the activity from a provider on each get() and throwing if the module returns null.
 */
package com.zaldedex.trtdinle.presentation.profile.di;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.presentation.profile.ProfileActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvideLifecycle$app_betaReleaseFactory implements Factory<Lifecycle> {
  private final Provider<ProfileActivity> instanceProvider;

  public ProfileActivityModule_ProvideLifecycle$app_betaReleaseFactory(
      Provider<ProfileActivity> instanceProvider) {
    this.instanceProvider = instanceProvider;
  }

  @Override
  public Lifecycle get() {
    // No value is cached; each call asks the provider and the module again.
    return provideLifecycle$app_betaRelease(instanceProvider.get());
  }

  public static ProfileActivityModule_ProvideLifecycle$app_betaReleaseFactory create(
      Provider<ProfileActivity> instanceProvider) {
    return new ProfileActivityModule_ProvideLifecycle$app_betaReleaseFactory(instanceProvider);
  }

  /**
   * Unlike the companion variant, this calls the module statically, so no module instance is
   * stored.
   */
  public static Lifecycle provideLifecycle$app_betaRelease(ProfileActivity activity) {
    return Preconditions.checkNotNull(ProfileActivityModule.provideLifecycle$app_betaRelease(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
