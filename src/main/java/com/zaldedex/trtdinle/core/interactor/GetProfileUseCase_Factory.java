/*
 * Builds GetProfileUseCase objects for Dagger from two providers, one for AbstractApiUtils and one
 * for AppPreferencesGateway. Neither provider is read until get() runs. Each get() call then
 * constructs a new use case from the values the providers return.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  private final Provider<AppPreferencesGateway> appPreferencesGatewayProvider;

  public GetProfileUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider,
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
    this.appPreferencesGatewayProvider = appPreferencesGatewayProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // Both providers are read in the order of the constructor parameters, API utilities first and
    // preferences second, and that order must match the signature of newInstance.
    return newInstance(abstractApiUtilsProvider.get(), appPreferencesGatewayProvider.get());
  }

  public static GetProfileUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider,
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider) {
    return new GetProfileUseCase_Factory(abstractApiUtilsProvider, appPreferencesGatewayProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds both dependencies can build the
   * use case directly without a factory.
   */
  public static GetProfileUseCase newInstance(AbstractApiUtils abstractApiUtils,
      AppPreferencesGateway appPreferencesGateway) {
    return new GetProfileUseCase(abstractApiUtils, appPreferencesGateway);
  }
}
