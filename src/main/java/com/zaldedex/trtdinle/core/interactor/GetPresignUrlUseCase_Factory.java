/*
 * Supplies GetPresignUrlUseCase objects to Dagger. It keeps a provider of AbstractApiUtils and
 * only asks it for a value when get() runs, so each get() call builds a new use case.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPresignUrlUseCase_Factory implements Factory<GetPresignUrlUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public GetPresignUrlUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public GetPresignUrlUseCase get() {
    // The provider is read here on each call, not in the constructor, so the use case receives
    // whatever AbstractApiUtils the provider returns at that moment.
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static GetPresignUrlUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    return new GetPresignUrlUseCase_Factory(abstractApiUtilsProvider);
  }

  public static GetPresignUrlUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new GetPresignUrlUseCase(abstractApiUtils);
  }
}
