/*
 * Supplies the SSOInterceptor. get() collects an AppPreferencesGateway, a Gson, a
 * ConditionVariable and an AtomicBoolean and passes them to NetworkModule.provideSSOInterceptor.
 * The same lock and flag types also go to the authorization interceptor and authentication manager
 * factories. Whether all three see one shared lock and flag depends on how those bindings are
 * scoped. Both OkHttpClient.Builder factories take an SSOInterceptor as an input.
 */
package com.zaldedex.trtdinle.network.di.module;

import android.os.ConditionVariable;

import com.google.gson.Gson;
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;
import com.zaldedex.trtdinle.network.data.network.SSOInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

public final class NetworkModule_ProvideSSOInterceptorFactory implements Factory<SSOInterceptor> {
  private final NetworkModule module;

  private final Provider<AppPreferencesGateway> appPreferencesGatewayProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConditionVariable> lOCKProvider;

  private final Provider<AtomicBoolean> mIsRefreshingProvider;

  public NetworkModule_ProvideSSOInterceptorFactory(NetworkModule module,
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider,
      Provider<Gson> gsonProvider, Provider<ConditionVariable> lOCKProvider,
      Provider<AtomicBoolean> mIsRefreshingProvider) {
    this.module = module;
    this.appPreferencesGatewayProvider = appPreferencesGatewayProvider;
    this.gsonProvider = gsonProvider;
    this.lOCKProvider = lOCKProvider;
    this.mIsRefreshingProvider = mIsRefreshingProvider;
  }

  @Override
  public SSOInterceptor get() {
    // Providers are queried left to right: preferences, then Gson, then the lock, then the flag.
    return provideSSOInterceptor(module, appPreferencesGatewayProvider.get(), gsonProvider.get(), lOCKProvider.get(), mIsRefreshingProvider.get());
  }

  public static NetworkModule_ProvideSSOInterceptorFactory create(NetworkModule module,
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider,
      Provider<Gson> gsonProvider, Provider<ConditionVariable> lOCKProvider,
      Provider<AtomicBoolean> mIsRefreshingProvider) {
    return new NetworkModule_ProvideSSOInterceptorFactory(module, appPreferencesGatewayProvider, gsonProvider, lOCKProvider, mIsRefreshingProvider);
  }

  /**
   * The lock comes before the flag here, as in the authorization interceptor factory. The
   * authentication manager factory takes the flag first, and the distinct types make the compiler
   * reject a swapped call.
   */
  public static SSOInterceptor provideSSOInterceptor(NetworkModule instance,
      AppPreferencesGateway appPreferencesGateway, Gson gson, ConditionVariable LOCK,
      AtomicBoolean mIsRefreshing) {
    return Preconditions.checkNotNull(instance.provideSSOInterceptor(appPreferencesGateway, gson, LOCK, mIsRefreshing), "Cannot return null from a non-@Nullable @Provides method");
  }
}
