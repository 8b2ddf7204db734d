/*
 * Supplies GetChannelsUseCase. Each get call takes an AbstractApiUtils from
 * abstractApiUtilsProvider and constructs a new use case with it through newInstance. Whether
 * instances share one AbstractApiUtils depends on the provider's scope.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelsUseCase_Factory implements Factory<GetChannelsUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public GetChannelsUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public GetChannelsUseCase get() {
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static GetChannelsUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    return new GetChannelsUseCase_Factory(abstractApiUtilsProvider);
  }

  /**
   * Direct construction path. The argument is passed to the constructor without a null check.
   */
  public static GetChannelsUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new GetChannelsUseCase(abstractApiUtils);
  }
}
