/*
 * Supplies AuthorizedAPIService by passing an OkHttpClient, a Gson and a base URL string from its
 * providers to NetworkModule.provideAuthorizedApiService. The client and URL are whichever
 * bindings the component wires in, so that wiring decides which interceptors the service's calls
 * pass through.
 */
package com.zaldedex.trtdinle.network.di.module;

import com.google.gson.Gson;
import com.zaldedex.trtdinle.network.data.network.AuthorizedAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthorizedApiServiceFactory implements Factory<AuthorizedAPIService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideAuthorizedApiServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public AuthorizedAPIService get() {
    // The module method runs on every call. Any caching of the service comes from how the
    // component scopes or wraps this factory.
    return provideAuthorizedApiService(module, okHttpClientProvider.get(), gsonProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideAuthorizedApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideAuthorizedApiServiceFactory(module, okHttpClientProvider, gsonProvider, baseUrlProvider);
  }

  public static AuthorizedAPIService provideAuthorizedApiService(NetworkModule instance,
      OkHttpClient okHttpClient, Gson gson, String baseUrl) {
    // If the module returns a null service, this throws NullPointerException here instead of
    // letting null reach the code that injects it.
    return Preconditions.checkNotNull(instance.provideAuthorizedApiService(okHttpClient, gson, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
