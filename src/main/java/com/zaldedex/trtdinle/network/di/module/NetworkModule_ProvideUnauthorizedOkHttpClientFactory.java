/*
 * Turns an OkHttpClient.Builder into the unauthorized OkHttpClient by calling
 * NetworkModule.provideUnauthorizedOkHttpClient with the builder its provider supplies. A null
 * client from the module throws here.
 */
package com.zaldedex.trtdinle.network.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideUnauthorizedOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<OkHttpClient.Builder> builderProvider;

    public NetworkModule_ProvideUnauthorizedOkHttpClientFactory(NetworkModule module,
                                                                Provider<OkHttpClient.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public OkHttpClient get() {
        // The builder provider is queried on every call. Unless the component scopes the bindings,
        // each get() goes back through the unauthorized builder factory's three inputs.
        return provideUnauthorizedOkHttpClient(module, builderProvider.get());
    }

    public static NetworkModule_ProvideUnauthorizedOkHttpClientFactory create(NetworkModule module,
                                                                              Provider<OkHttpClient.Builder> builderProvider) {
        return new NetworkModule_ProvideUnauthorizedOkHttpClientFactory(module, builderProvider);
    }

    /**
     * The module turns the builder into the client, and this method adds only the null check.
     */
    public static OkHttpClient provideUnauthorizedOkHttpClient(NetworkModule instance, OkHttpClient.Builder builder) {
        return Preconditions.checkNotNull(instance.provideUnauthorizedOkHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
