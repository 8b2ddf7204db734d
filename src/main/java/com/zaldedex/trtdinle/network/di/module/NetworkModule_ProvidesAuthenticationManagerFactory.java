/*
 * Supplies AuthenticationManager by forwarding six dependencies to
 * NetworkModule.providesAuthenticationManager: a preferences gateway, an AtomicBoolean flag, a
 * ConditionVariable lock, a CustomCallbackSender, an UnauthorizedAPIService and an Android
 * Context. The flag and lock have the same types as those taken by the authorization and SSO
 * interceptor factories. Those objects coordinate through one lock and flag only if the component
 * hands each of them the same instances.
 */
package com.zaldedex.trtdinle.network.di.module;

import android.content.Context;
import android.os.ConditionVariable;

import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;
import com.zaldedex.trtdinle.network.data.network.AuthenticationManager;
import com.zaldedex.trtdinle.network.data.network.CustomCallbackSender;
import com.zaldedex.trtdinle.network.data.network.UnauthorizedAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

public final class NetworkModule_ProvidesAuthenticationManagerFactory implements Factory<AuthenticationManager> {
  private final NetworkModule module;

  private final Provider<AppPreferencesGateway> appPreferencesGatewayProvider;

  /**
   * The flag and lock fields here are named after their types, while the static method names them
   * mIsRefreshing and LOCK.
   */
  private final Provider<AtomicBoolean> atomicBooleanProvider;

  private final Provider<ConditionVariable> conditionVariableProvider;

  private final Provider<CustomCallbackSender> customCallbackSenderProvider;

  private final Provider<UnauthorizedAPIService> unauthorizedAPIServiceProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesAuthenticationManagerFactory(NetworkModule module,
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider,
      Provider<AtomicBoolean> atomicBooleanProvider,
      Provider<ConditionVariable> conditionVariableProvider,
      Provider<CustomCallbackSender> customCallbackSenderProvider,
      Provider<UnauthorizedAPIService> unauthorizedAPIServiceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.appPreferencesGatewayProvider = appPreferencesGatewayProvider;
    this.atomicBooleanProvider = atomicBooleanProvider;
    this.conditionVariableProvider = conditionVariableProvider;
    this.customCallbackSenderProvider = customCallbackSenderProvider;
    this.unauthorizedAPIServiceProvider = unauthorizedAPIServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticationManager get() {
    // Providers are queried in constructor order: preferences, flag, lock, sender, service, then
    // context. If any of them throws, the manager is not created.
    return providesAuthenticationManager(module, appPreferencesGatewayProvider.get(), atomicBooleanProvider.get(), conditionVariableProvider.get(), customCallbackSenderProvider.get(), unauthorizedAPIServiceProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvidesAuthenticationManagerFactory create(NetworkModule module,
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider,
      Provider<AtomicBoolean> atomicBooleanProvider,
      Provider<ConditionVariable> conditionVariableProvider,
      Provider<CustomCallbackSender> customCallbackSenderProvider,
      Provider<UnauthorizedAPIService> unauthorizedAPIServiceProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesAuthenticationManagerFactory(module, appPreferencesGatewayProvider, atomicBooleanProvider, conditionVariableProvider, customCallbackSenderProvider, unauthorizedAPIServiceProvider, contextProvider);
  }

  /**
   * The flag comes before the lock here, which is the reverse of the two interceptor factories.
   * Because the two types are distinct, the compiler rejects a call that swaps them.
   */
  public static AuthenticationManager providesAuthenticationManager(NetworkModule instance,
      AppPreferencesGateway appPreferencesGateway, AtomicBoolean mIsRefreshing,
      ConditionVariable LOCK, CustomCallbackSender customCallbackSender,
      UnauthorizedAPIService unauthorizedAPIService, Context context) {
    // If the module returns null, this throws NullPointerException with the fixed message instead
    // of injecting a null manager.
    return Preconditions.checkNotNull(instance.providesAuthenticationManager(appPreferencesGateway, mIsRefreshing, LOCK, customCallbackSender, unauthorizedAPIService, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
