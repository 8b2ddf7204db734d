/*
 * Supplies the CookieJar binding directly from NetworkModule.provideCookieJar, which takes no
 * other dependencies. A null jar throws instead of being injected.
 */
package com.zaldedex.trtdinle.network.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CookieJar;

public final class NetworkModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  private final NetworkModule module;

  public NetworkModule_ProvideCookieJarFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CookieJar get() {
    // The factory keeps no state of its own, so each call asks the module again.
    return provideCookieJar(module);
  }

  public static NetworkModule_ProvideCookieJarFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCookieJarFactory(module);
  }

  public static CookieJar provideCookieJar(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideCookieJar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
