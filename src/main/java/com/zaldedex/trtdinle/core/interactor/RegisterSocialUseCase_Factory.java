/*
 * Creates RegisterSocialUseCase instances for Dagger. It defers reading its single
 * AbstractApiUtils provider until get(), which makes a new use case every time.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterSocialUseCase_Factory implements Factory<RegisterSocialUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public RegisterSocialUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public RegisterSocialUseCase get() {
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static RegisterSocialUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    return new RegisterSocialUseCase_Factory(abstractApiUtilsProvider);
  }

  /**
   * Builds the use case directly from a given AbstractApiUtils, without consulting the provider.
   */
  public static RegisterSocialUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new RegisterSocialUseCase(abstractApiUtils);
  }
}
