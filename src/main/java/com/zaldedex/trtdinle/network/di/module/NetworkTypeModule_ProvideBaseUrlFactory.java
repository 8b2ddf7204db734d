/*
 * Produces the base URL on demand: it pulls the current network type from the injected provider
 * and passes it through NetworkTypeModule.provideBaseUrl, with a null check on the result.
 */
package com.zaldedex.trtdinle.network.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkTypeModule_ProvideBaseUrlFactory implements Factory<String> {
  private final Provider<String> networkTypeProvider;

  public NetworkTypeModule_ProvideBaseUrlFactory(Provider<String> networkTypeProvider) {
    this.networkTypeProvider = networkTypeProvider;
  }

  @Override
  public String get() {
    return provideBaseUrl(networkTypeProvider.get());
  }

  public static NetworkTypeModule_ProvideBaseUrlFactory create(
      Provider<String> networkTypeProvider) {
    return new NetworkTypeModule_ProvideBaseUrlFactory(networkTypeProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the given message on null; the module's mapping
   * returns a URL on every branch, so the check passes.
   */
  public static String provideBaseUrl(String networkType) {
    return Preconditions.checkNotNull(
        NetworkTypeModule.provideBaseUrl(networkType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
