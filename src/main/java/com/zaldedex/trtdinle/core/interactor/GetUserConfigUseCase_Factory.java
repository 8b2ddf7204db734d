/*
 * Hands Dagger new GetUserConfigUseCase instances. Each one is built from the AbstractApiUtils
 * that the stored provider returns when get() is called.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserConfigUseCase_Factory implements Factory<GetUserConfigUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public GetUserConfigUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public GetUserConfigUseCase get() {
    // Routes through newInstance, so the direct path and the factory path construct the use case
    // the same way.
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static GetUserConfigUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    return new GetUserConfigUseCase_Factory(abstractApiUtilsProvider);
  }

  public static GetUserConfigUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new GetUserConfigUseCase(abstractApiUtils);
  }
}
