/*
 * Supplies GenreDetailUseCase. Each get call takes an AbstractApiUtils from
 * abstractApiUtilsProvider and hands it to newInstance, so every call returns a new use case.
 * Sharing of the AbstractApiUtils depends on the provider's scoping.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreDetailUseCase_Factory implements Factory<GenreDetailUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public GenreDetailUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public GenreDetailUseCase get() {
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static GenreDetailUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    return new GenreDetailUseCase_Factory(abstractApiUtilsProvider);
  }

  /**
   * Static construction path for callers that already hold an AbstractApiUtils. No null check is
   * made.
   */
  public static GenreDetailUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new GenreDetailUseCase(abstractApiUtils);
  }
}
