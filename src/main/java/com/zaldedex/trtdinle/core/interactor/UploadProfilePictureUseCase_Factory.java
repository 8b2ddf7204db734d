/*
 * Builds UploadProfilePictureUseCase objects for Dagger from an AbstractApiUtils provider and an
 * AppPreferencesGateway provider. The factory keeps both unread until get() is invoked. Each call
 * then constructs a new use case from their current values.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadProfilePictureUseCase_Factory implements Factory<UploadProfilePictureUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  private final Provider<AppPreferencesGateway> appPreferencesGatewayProvider;

  public UploadProfilePictureUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider,
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
    this.appPreferencesGatewayProvider = appPreferencesGatewayProvider;
  }

  @Override
  public UploadProfilePictureUseCase get() {
    // The providers are read in constructor order, API utilities first and preferences second, and
    // the results are passed unchanged into newInstance.
    return newInstance(abstractApiUtilsProvider.get(), appPreferencesGatewayProvider.get());
  }

  public static UploadProfilePictureUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider,
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider) {
    // Only wraps the providers, so neither dependency is resolved at this point.
    return new UploadProfilePictureUseCase_Factory(abstractApiUtilsProvider, appPreferencesGatewayProvider);
  }

  /**
   * Bypasses the providers, so a caller holding both dependencies can construct the use case
   * directly.
   */
  public static UploadProfilePictureUseCase newInstance(AbstractApiUtils abstractApiUtils,
      AppPreferencesGateway appPreferencesGateway) {
    return new UploadProfilePictureUseCase(abstractApiUtils, appPreferencesGateway);
  }
}
