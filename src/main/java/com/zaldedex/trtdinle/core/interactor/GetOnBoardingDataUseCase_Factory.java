/*
 * Supplies GetOnBoardingDataUseCase. Each get call takes an AbstractApiUtils from
 * abstractApiUtilsProvider and passes it to newInstance, so a new use case is returned every time.
 * Sharing of the AbstractApiUtils depends on how its provider is scoped.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnBoardingDataUseCase_Factory implements Factory<GetOnBoardingDataUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public GetOnBoardingDataUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public GetOnBoardingDataUseCase get() {
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static GetOnBoardingDataUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    return new GetOnBoardingDataUseCase_Factory(abstractApiUtilsProvider);
  }

  /**
   * Static construction path for callers that already hold an AbstractApiUtils. The argument is
   * not null-checked.
   */
  public static GetOnBoardingDataUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new GetOnBoardingDataUseCase(abstractApiUtils);
  }
}
