/*
 * Obtains a ConnectivityManager by calling provideConnectivityManager on a CoreModule.Companion
 * instance with the Application from a Provider. Unlike the static-call variant in this package,
 * this factory must be given the Companion object itself, and it passes that object to the static
 * provideConnectivityManager on each get.
 */
package com.zaldedex.trtdinle.injection;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final CoreModule.Companion module;

  private final Provider<Application> instanceProvider;

  public CoreModule_Companion_ProvideConnectivityManagerFactory(CoreModule.Companion module,
      Provider<Application> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, instanceProvider.get());
  }

  public static CoreModule_Companion_ProvideConnectivityManagerFactory create(
      CoreModule.Companion module, Provider<Application> instanceProvider) {
    return new CoreModule_Companion_ProvideConnectivityManagerFactory(module, instanceProvider);
  }

  public static ConnectivityManager provideConnectivityManager(CoreModule.Companion instance,
      Application application) {
    // Rejects a null return with a NullPointerException, so the ConnectivityManager handed out is
    // never null.
    return Preconditions.checkNotNull(instance.provideConnectivityManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
