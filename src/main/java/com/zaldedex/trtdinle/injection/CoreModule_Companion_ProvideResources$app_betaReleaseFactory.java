/*
 * Obtains Resources by calling provideResources$app_betaRelease on a CoreModule.Companion instance
 * with the Application from a Provider. The Companion is stored at construction and passed to the
 * static method on each get, and that method can also be called directly when the Application is
 * already at hand.
 */
package com.zaldedex.trtdinle.injection;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideResources$app_betaReleaseFactory implements Factory<Resources> {
  private final CoreModule.Companion module;

  private final Provider<Application> instanceProvider;

  public CoreModule_Companion_ProvideResources$app_betaReleaseFactory(CoreModule.Companion module,
      Provider<Application> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public Resources get() {
    return provideResources$app_betaRelease(module, instanceProvider.get());
  }

  public static CoreModule_Companion_ProvideResources$app_betaReleaseFactory create(
      CoreModule.Companion module, Provider<Application> instanceProvider) {
    return new CoreModule_Companion_ProvideResources$app_betaReleaseFactory(module, instanceProvider);
  }

  public static Resources provideResources$app_betaRelease(CoreModule.Companion instance,
      Application application) {
    // A null from the Companion method becomes a NullPointerException with the message shown, so
    // get never returns null Resources.
    return Preconditions.checkNotNull(instance.provideResources$app_betaRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
