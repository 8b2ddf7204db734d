/*
 * Produces the OkHttpClient.Builder for unauthorized calls from a logging interceptor, an Android
 * Context and the SSOInterceptor, via NetworkModule.provideUnauthorizedOkHttpBuilder. Unlike the
 * authorized builder factory, it takes no AuthorizationInterceptor, authenticator or cookie jar,
 * so none of those is an input of this builder. The unauthorized client factory consumes a builder
 * of this type.
 */
package com.zaldedex.trtdinle.network.di.module;

import android.content.Context;

import com.zaldedex.trtdinle.network.data.network.SSOInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideUnauthorizedOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
    private final NetworkModule module;

    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private final Provider<Context> contextProvider;

    private final Provider<SSOInterceptor> ssoInterceptorProvider;

    public NetworkModule_ProvideUnauthorizedOkHttpBuilderFactory(NetworkModule module,
                                                                 Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Context> contextProvider,
                                                                 Provider<SSOInterceptor> ssoInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.contextProvider = contextProvider;
        this.ssoInterceptorProvider = ssoInterceptorProvider;
    }

    @Override
    public OkHttpClient.Builder get() {
        // Providers are queried in argument order: the logging interceptor, then the context, then
        // the SSO interceptor. If any provider throws, the module method is not reached.
        return provideUnauthorizedOkHttpBuilder(module, loggingInterceptorProvider.get(), contextProvider.get(), ssoInterceptorProvider.get());
    }

    public static NetworkModule_ProvideUnauthorizedOkHttpBuilderFactory create(NetworkModule module,
                                                                               Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Context> contextProvider, Provider<SSOInterceptor> ssoInterceptorProvider) {
        return new NetworkModule_ProvideUnauthorizedOkHttpBuilderFactory(module, loggingInterceptorProvider, contextProvider, ssoInterceptorProvider);
    }

    public static OkHttpClient.Builder provideUnauthorizedOkHttpBuilder(NetworkModule instance,
                                                           HttpLoggingInterceptor loggingInterceptor, Context context, SSOInterceptor ssoInterceptor) {
        // A null builder from the module throws NullPointerException with the fixed message
        // instead of being passed on to the client factory.
        return Preconditions.checkNotNull(instance.provideUnauthorizedOkHttpBuilder(loggingInterceptor, context, ssoInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
