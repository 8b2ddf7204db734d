/*
 * Gives Dagger new RegisterOrLoginSSOUseCase objects. Each one is built from the value the stored
 * AbstractApiUtils provider returns at the moment get() is called.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterOrLoginSSOUseCase_Factory implements Factory<RegisterOrLoginSSOUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public RegisterOrLoginSSOUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public RegisterOrLoginSSOUseCase get() {
    // Reads the provider on each call, so no AbstractApiUtils is captured when the factory is
    // constructed.
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static RegisterOrLoginSSOUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    return new RegisterOrLoginSSOUseCase_Factory(abstractApiUtilsProvider);
  }

  public static RegisterOrLoginSSOUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new RegisterOrLoginSSOUseCase(abstractApiUtils);
  }
}
