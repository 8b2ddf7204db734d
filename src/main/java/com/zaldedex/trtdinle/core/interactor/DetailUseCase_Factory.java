/*
 * Supplies DetailUseCase. Each get call takes an AbstractApiUtils from abstractApiUtilsProvider
 * and passes it to newInstance, returning a new use case every time. Sharing of the
 * AbstractApiUtils depends on the provider's scope.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailUseCase_Factory implements Factory<DetailUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public DetailUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public DetailUseCase get() {
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static DetailUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    return new DetailUseCase_Factory(abstractApiUtilsProvider);
  }

  /**
   * Static construction path with no null check on the argument.
   */
  public static DetailUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new DetailUseCase(abstractApiUtils);
  }
}
