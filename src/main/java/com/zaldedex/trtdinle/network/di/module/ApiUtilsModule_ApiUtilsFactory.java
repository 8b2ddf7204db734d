/*
 * Dagger factory that builds an AbstractApiUtils by taking one value from each of five providers
 * and passing them, with the module instance, to ApiUtilsModule.apiUtils. Each get() call asks
 * every provider again, so whether the result is shared depends on the scopes behind those
 * providers, not on this class. create() and the static apiUtils() let component code build the
 * factory or call the module method directly.
 */
package com.zaldedex.trtdinle.network.di.module;

import com.google.gson.Gson;
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;
import com.zaldedex.trtdinle.network.data.network.AuthorizedAPIService;
import com.zaldedex.trtdinle.network.data.network.CustomCallbackSender;
import com.zaldedex.trtdinle.network.data.network.UnauthorizedAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiUtilsModule_ApiUtilsFactory implements Factory<AbstractApiUtils> {
  private final ApiUtilsModule module;

  private final Provider<UnauthorizedAPIService> unauthorizedAPIServiceProvider;

  private final Provider<AuthorizedAPIService> authorizedAPIServiceProvider;

  private final Provider<CustomCallbackSender> customCallbackSenderProvider;

  /**
   * Unqualified String provider whose value reaches the module method as its networkType argument.
   */
  private final Provider<String> networkTypeProvider;

  private final Provider<Gson> gsonProvider;

  public ApiUtilsModule_ApiUtilsFactory(
      ApiUtilsModule module,
      Provider<UnauthorizedAPIService> unauthorizedAPIServiceProvider,
      Provider<AuthorizedAPIService> authorizedAPIServiceProvider,
      Provider<CustomCallbackSender> customCallbackSenderProvider,
      Provider<String> networkTypeProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.unauthorizedAPIServiceProvider = unauthorizedAPIServiceProvider;
    this.authorizedAPIServiceProvider = authorizedAPIServiceProvider;
    this.customCallbackSenderProvider = customCallbackSenderProvider;
    this.networkTypeProvider = networkTypeProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AbstractApiUtils get() {
    // Providers are resolved left to right in parameter order, and a failure in any of them
    // propagates before the module method runs.
    return apiUtils(module, unauthorizedAPIServiceProvider.get(), authorizedAPIServiceProvider.get(), customCallbackSenderProvider.get(), networkTypeProvider.get(), gsonProvider.get());
  }

  public static ApiUtilsModule_ApiUtilsFactory create(
      ApiUtilsModule module,
      Provider<UnauthorizedAPIService> unauthorizedAPIServiceProvider,
      Provider<AuthorizedAPIService> authorizedAPIServiceProvider,
      Provider<CustomCallbackSender> customCallbackSenderProvider,
      Provider<String> networkTypeProvider,
      Provider<Gson> gsonProvider) {
    // Only stores the references; no provider is invoked until get().
    return new ApiUtilsModule_ApiUtilsFactory(module, unauthorizedAPIServiceProvider, authorizedAPIServiceProvider, customCallbackSenderProvider, networkTypeProvider, gsonProvider);
  }

  public static AbstractApiUtils apiUtils(ApiUtilsModule module,
      UnauthorizedAPIService unauthorizedAPIService, AuthorizedAPIService authorizedAPIService,
      CustomCallbackSender customCallbackSender, String networkType, Gson gson) {
    // checkNotNull turns a null result from the module method into a NullPointerException carrying
    // this message, so null never reaches an injection site.
    return Preconditions.checkNotNull(module.apiUtils(unauthorizedAPIService, authorizedAPIService, customCallbackSender, networkType, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
