/*
 * Supplies a ConnectivityManager through the static CoreModule.provideConnectivityManager, with no
 * module instance, taking the Application from the injected Provider on each get call.
 */
package com.zaldedex.trtdinle.injection;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Application> instanceProvider;

  public CoreModule_ProvideConnectivityManagerFactory(Provider<Application> instanceProvider) {
    this.instanceProvider = instanceProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(instanceProvider.get());
  }

  public static CoreModule_ProvideConnectivityManagerFactory create(
      Provider<Application> instanceProvider) {
    return new CoreModule_ProvideConnectivityManagerFactory(instanceProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Application application) {
    // The non-null check fails fast with a NullPointerException if CoreModule returns null, rather
    // than letting a null manager be injected later.
    return Preconditions.checkNotNull(CoreModule.provideConnectivityManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
