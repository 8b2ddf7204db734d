/*
 * Gives Dagger GetRadioDetailUseCase instances. It stores one AbstractApiUtils provider and defers
 * reading it to get(), which constructs a new use case on every call.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRadioDetailUseCase_Factory implements Factory<GetRadioDetailUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public GetRadioDetailUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public GetRadioDetailUseCase get() {
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static GetRadioDetailUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    // Only wraps the provider and does not call it, so the AbstractApiUtils lookup stays deferred
    // until get() runs.
    return new GetRadioDetailUseCase_Factory(abstractApiUtilsProvider);
  }

  public static GetRadioDetailUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new GetRadioDetailUseCase(abstractApiUtils);
  }
}
