/*
 * Builds a Lifecycle for a ProfileActivity by calling a provider method on the
 * ProfileActivityModule companion object. get() fetches the activity from its provider and passes
 * it, with the stored companion instance, to a static helper that rejects a null result.
 */
package com.zaldedex.trtdinle.presentation.profile.di;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.presentation.profile.ProfileActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory implements Factory<Lifecycle> {
  /**
   * The companion instance whose method gives the Lifecycle.
   */
  private final ProfileActivityModule.Companion module;

  private final Provider<ProfileActivity> instanceProvider;

  public ProfileActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory(
      ProfileActivityModule.Companion module, Provider<ProfileActivity> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public Lifecycle get() {
    // The activity is fetched from the provider on each call, so the result follows whatever
    // activity the provider supplies.
    return provideLifecycle$app_betaRelease(module, instanceProvider.get());
  }

  public static ProfileActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory create(
      ProfileActivityModule.Companion module, Provider<ProfileActivity> instanceProvider) {
    return new ProfileActivityModule_Companion_ProvideLifecycle$app_betaReleaseFactory(module, instanceProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with this
   * message.
   */
  public static Lifecycle provideLifecycle$app_betaRelease(ProfileActivityModule.Companion instance,
      ProfileActivity activity) {
    return Preconditions.checkNotNull(instance.provideLifecycle$app_betaRelease(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
