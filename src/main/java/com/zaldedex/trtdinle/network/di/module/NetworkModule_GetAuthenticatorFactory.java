/*
 * Dagger factory for MyAuthenticator. get() resolves the preferences gateway, lock, refresh flag
 * and authentication manager providers in that order, then passes them to
 * NetworkModule.getAuthenticator through the static helper, which rejects a null result. The
 * module method takes the lock before the flag and reorders them for MyAuthenticator's constructor
 * itself, so this factory passes them straight through. Since AuthenticationManager's provider
 * needs UnauthorizedAPIService, resolving it here builds the unauthorized Retrofit service as
 * well.
 */
package com.zaldedex.trtdinle.network.di.module;

import android.os.ConditionVariable;

import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;
import com.zaldedex.trtdinle.network.data.network.AuthenticationManager;
import com.zaldedex.trtdinle.network.data.network.MyAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

public final class NetworkModule_GetAuthenticatorFactory implements Factory<MyAuthenticator> {
  private final NetworkModule module;

  private final Provider<AppPreferencesGateway> appPreferencesGatewayProvider;

  /**
   * Feeds the lOCK parameter; in this module's graph it is the singleton ConditionVariable that
   * starts open.
   */
  private final Provider<ConditionVariable> lOCKProvider;

  private final Provider<AtomicBoolean> mIsRefreshingProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public NetworkModule_GetAuthenticatorFactory(
      NetworkModule module,
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider,
      Provider<ConditionVariable> lOCKProvider,
      Provider<AtomicBoolean> mIsRefreshingProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.module = module;
    this.appPreferencesGatewayProvider = appPreferencesGatewayProvider;
    this.lOCKProvider = lOCKProvider;
    this.mIsRefreshingProvider = mIsRefreshingProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public MyAuthenticator get() {
    // All four providers are resolved before the module runs, so the authentication manager is
    // fully built before the authenticator is constructed.
    return getAuthenticator(module, appPreferencesGatewayProvider.get(), lOCKProvider.get(), mIsRefreshingProvider.get(), authenticationManagerProvider.get());
  }

  public static NetworkModule_GetAuthenticatorFactory create(
      NetworkModule module,
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider,
      Provider<ConditionVariable> lOCKProvider,
      Provider<AtomicBoolean> mIsRefreshingProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new NetworkModule_GetAuthenticatorFactory(module, appPreferencesGatewayProvider, lOCKProvider, mIsRefreshingProvider, authenticationManagerProvider);
  }

  public static MyAuthenticator getAuthenticator(NetworkModule instance,
      AppPreferencesGateway appPreferencesGateway, ConditionVariable lOCK, AtomicBoolean mIsRefreshing,
      AuthenticationManager manager) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getAuthenticator(appPreferencesGateway, lOCK, mIsRefreshing, manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
