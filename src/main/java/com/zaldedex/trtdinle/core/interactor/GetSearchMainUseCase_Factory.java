/*
 * Produces GetSearchMainUseCase objects for Dagger. It wraps a single AbstractApiUtils provider,
 * and each get() call reads that provider once and constructs a new use case.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchMainUseCase_Factory implements Factory<GetSearchMainUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public GetSearchMainUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public GetSearchMainUseCase get() {
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static GetSearchMainUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    return new GetSearchMainUseCase_Factory(abstractApiUtilsProvider);
  }

  /**
   * Needs no provider, so it can create the use case directly from an AbstractApiUtils the caller
   * already has.
   */
  public static GetSearchMainUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new GetSearchMainUseCase(abstractApiUtils);
  }
}
