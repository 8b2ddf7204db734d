/*
 * Supplies UnauthorizedAPIService from an OkHttpClient, a Gson and a base URL string via
 * NetworkModule.provideUnauthorizedApiService. This factory has the same shape as the authorized
 * service factory. They differ only in the module method they call and in the client and URL
 * bindings the component feeds them. The authentication manager factory takes this service as an
 * input.
 */
package com.zaldedex.trtdinle.network.di.module;

import com.google.gson.Gson;
import com.zaldedex.trtdinle.network.data.network.UnauthorizedAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideUnauthorizedApiServiceFactory implements Factory<UnauthorizedAPIService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideUnauthorizedApiServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public UnauthorizedAPIService get() {
    // Each call asks for the client, Gson and URL in that order and then runs the module method
    // again.
    return provideUnauthorizedApiService(module, okHttpClientProvider.get(), gsonProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideUnauthorizedApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideUnauthorizedApiServiceFactory(module, okHttpClientProvider, gsonProvider, baseUrlProvider);
  }

  public static UnauthorizedAPIService provideUnauthorizedApiService(NetworkModule instance,
      OkHttpClient okHttpClient, Gson gson, String baseUrl) {
    // If the module returns a null service, this throws NullPointerException, so the
    // authentication manager cannot be built with a null service through this path.
    return Preconditions.checkNotNull(instance.provideUnauthorizedApiService(okHttpClient, gson, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
