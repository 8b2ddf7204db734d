/*
 * Produces PushSubscribeUseCase instances for Dagger from an AbstractApiUtils provider and an
 * AppPreferencesGateway provider. It reads both only when get() runs. Each call returns a newly
 * constructed use case.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSubscribeUseCase_Factory implements Factory<PushSubscribeUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  /**
   * Despite its shorter name, this field holds the provider of AppPreferencesGateway and feeds the
   * second constructor argument.
   */
  private final Provider<AppPreferencesGateway> prefsProvider;

  public PushSubscribeUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider,
      Provider<AppPreferencesGateway> prefsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PushSubscribeUseCase get() {
    // The API provider is read before the preferences provider, in the same order as the
    // newInstance parameters.
    return newInstance(abstractApiUtilsProvider.get(), prefsProvider.get());
  }

  public static PushSubscribeUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider,
      Provider<AppPreferencesGateway> prefsProvider) {
    return new PushSubscribeUseCase_Factory(abstractApiUtilsProvider, prefsProvider);
  }

  public static PushSubscribeUseCase newInstance(AbstractApiUtils abstractApiUtils,
      AppPreferencesGateway prefs) {
    return new PushSubscribeUseCase(abstractApiUtils, prefs);
  }
}
