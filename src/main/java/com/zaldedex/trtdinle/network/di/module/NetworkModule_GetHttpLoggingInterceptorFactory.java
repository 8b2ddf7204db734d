/*
 * Dagger factory that supplies the HttpLoggingInterceptor by calling
 * NetworkModule.getHttpLoggingInterceptor() on the held module. Because the module reads the
 * loggable state when it is called, the level is fixed when this factory's get() first runs for
 * the singleton.
 */
package com.zaldedex.trtdinle.network.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_GetHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_GetHttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return getHttpLoggingInterceptor(module);
  }

  public static NetworkModule_GetHttpLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_GetHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor getHttpLoggingInterceptor(NetworkModule instance) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
