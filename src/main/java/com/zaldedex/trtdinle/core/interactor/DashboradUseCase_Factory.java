/*
 * Supplies DashboradUseCase. Each get call takes an AbstractApiUtils from abstractApiUtilsProvider
 * and constructs a new use case through newInstance. Whether those use cases share one
 * AbstractApiUtils depends on the provider's scoping.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboradUseCase_Factory implements Factory<DashboradUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public DashboradUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public DashboradUseCase get() {
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static DashboradUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    return new DashboradUseCase_Factory(abstractApiUtilsProvider);
  }

  /**
   * Static construction path with no null check on the argument.
   */
  public static DashboradUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new DashboradUseCase(abstractApiUtils);
  }
}
