/*
 * Supplies the AuthorizationInterceptor binding. get() pulls a Gson, a ConditionVariable and an
 * AtomicBoolean from its providers and hands them to NetworkModule.getNetworkIntercepter, throwing
 * if the module returns null. The lock and flag types are the same ones the SSO interceptor and
 * authentication manager factories take. Those three objects work on one shared lock and flag only
 * if the component's bindings hand out a single instance of each.
 */
package com.zaldedex.trtdinle.network.di.module;

import android.os.ConditionVariable;

import com.google.gson.Gson;
import com.zaldedex.trtdinle.network.data.network.AuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

public final class NetworkModule_GetNetworkIntercepterFactory implements Factory<AuthorizationInterceptor> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConditionVariable> lOCKProvider;

  private final Provider<AtomicBoolean> mIsRefreshingProvider;

  public NetworkModule_GetNetworkIntercepterFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<ConditionVariable> lOCKProvider,
      Provider<AtomicBoolean> mIsRefreshingProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.lOCKProvider = lOCKProvider;
    this.mIsRefreshingProvider = mIsRefreshingProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // Arguments are evaluated left to right, so Gson is requested before the lock and the flag.
    // Each call runs the module method again, and any reuse depends on how the component wraps
    // this factory.
    return getNetworkIntercepter(module, gsonProvider.get(), lOCKProvider.get(), mIsRefreshingProvider.get());
  }

  public static NetworkModule_GetNetworkIntercepterFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<ConditionVariable> lOCKProvider,
      Provider<AtomicBoolean> mIsRefreshingProvider) {
    return new NetworkModule_GetNetworkIntercepterFactory(module, gsonProvider, lOCKProvider, mIsRefreshingProvider);
  }

  /**
   * A static entry point used by get() that can also be called directly. If the module returns
   * null, checkNotNull throws NullPointerException with the fixed message, so null is never
   * injected.
   */
  public static AuthorizationInterceptor getNetworkIntercepter(NetworkModule instance, Gson gson,
      ConditionVariable LOCK, AtomicBoolean mIsRefreshing) {
    return Preconditions.checkNotNull(instance.getNetworkIntercepter(gson, LOCK, mIsRefreshing), "Cannot return null from a non-@Nullable @Provides method");
  }
}
