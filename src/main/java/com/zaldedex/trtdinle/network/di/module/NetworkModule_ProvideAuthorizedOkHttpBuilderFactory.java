/*
 * Produces the OkHttpClient.Builder used for authorized calls. get() gathers six dependencies and
 * forwards them unchanged to NetworkModule.provideAuthorizedOkHttpBuilder: a logging interceptor,
 * the AuthorizationInterceptor, MyAuthenticator, a CookieJar, an Android Context and the
 * SSOInterceptor. Beyond the inputs of the unauthorized builder factory, it also takes the
 * authorization interceptor, the authenticator and the cookie jar. The authorized client factory
 * consumes a builder of this type and turns it into an OkHttpClient.
 */
package com.zaldedex.trtdinle.network.di.module;

import android.content.Context;

import com.zaldedex.trtdinle.network.data.network.AuthorizationInterceptor;
import com.zaldedex.trtdinle.network.data.network.MyAuthenticator;
import com.zaldedex.trtdinle.network.data.network.SSOInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideAuthorizedOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<MyAuthenticator> myAuthenticatorProvider;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SSOInterceptor> ssoInterceptorProvider;

  public NetworkModule_ProvideAuthorizedOkHttpBuilderFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<MyAuthenticator> myAuthenticatorProvider, Provider<CookieJar> cookieJarProvider,
      Provider<Context> contextProvider, Provider<SSOInterceptor> ssoInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.myAuthenticatorProvider = myAuthenticatorProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.contextProvider = contextProvider;
    this.ssoInterceptorProvider = ssoInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The six providers are queried in argument order on every call. If any of them throws, the
    // module method is never reached and no builder is produced.
    return provideAuthorizedOkHttpBuilder(module, loggingInterceptorProvider.get(), authorizationInterceptorProvider.get(), myAuthenticatorProvider.get(), cookieJarProvider.get(), contextProvider.get(), ssoInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthorizedOkHttpBuilderFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<MyAuthenticator> myAuthenticatorProvider, Provider<CookieJar> cookieJarProvider,
      Provider<Context> contextProvider, Provider<SSOInterceptor> ssoInterceptorProvider) {
    return new NetworkModule_ProvideAuthorizedOkHttpBuilderFactory(module, loggingInterceptorProvider, authorizationInterceptorProvider, myAuthenticatorProvider, cookieJarProvider, contextProvider, ssoInterceptorProvider);
  }

  /**
   * Parameters follow the same order as create() and the module method. Every one has a distinct
   * type, so if two arguments are passed in the wrong positions the compiler rejects the call
   * rather than wiring them wrongly.
   */
  public static OkHttpClient.Builder provideAuthorizedOkHttpBuilder(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor,
      AuthorizationInterceptor authorizationInterceptor, MyAuthenticator authenticator,
      CookieJar cookieJar, Context context, SSOInterceptor ssoInterceptor) {
    // A null builder from the module becomes a NullPointerException carrying the fixed message.
    return Preconditions.checkNotNull(instance.provideAuthorizedOkHttpBuilder(loggingInterceptor, authorizationInterceptor, authenticator, cookieJar, context, ssoInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
