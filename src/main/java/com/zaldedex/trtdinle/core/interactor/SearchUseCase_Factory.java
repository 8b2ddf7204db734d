/*
 * Supplies SearchUseCase objects to Dagger. Each get() call reads the AbstractApiUtils provider
 * and wraps the result in a new use case.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public SearchUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public SearchUseCase get() {
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static SearchUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    // Only stores the provider, so the lookup stays deferred until get() runs.
    return new SearchUseCase_Factory(abstractApiUtilsProvider);
  }

  public static SearchUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new SearchUseCase(abstractApiUtils);
  }
}
