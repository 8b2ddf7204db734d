/*
 * Supplies Resources through the static CoreModule.provideResources$app_betaRelease, reading the
 * Application from its Provider at each get. create and the static method give a component two
 * ways to reach the same call.
 */
package com.zaldedex.trtdinle.injection;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideResources$app_betaReleaseFactory implements Factory<Resources> {
  private final Provider<Application> instanceProvider;

  public CoreModule_ProvideResources$app_betaReleaseFactory(Provider<Application> instanceProvider) {
    this.instanceProvider = instanceProvider;
  }

  @Override
  public Resources get() {
    return provideResources$app_betaRelease(instanceProvider.get());
  }

  public static CoreModule_ProvideResources$app_betaReleaseFactory create(
      Provider<Application> instanceProvider) {
    return new CoreModule_ProvideResources$app_betaReleaseFactory(instanceProvider);
  }

  public static Resources provideResources$app_betaRelease(Application application) {
    // Throws a NullPointerException with this message when the module returns null, so callers can
    // rely on non-null Resources.
    return Preconditions.checkNotNull(CoreModule.provideResources$app_betaRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
