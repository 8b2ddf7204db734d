/*
 * Builds SearchWithTypeUseCase instances for Dagger. The factory holds a single AbstractApiUtils
 * provider and reads it once per get() call to construct a new use case.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchWithTypeUseCase_Factory implements Factory<SearchWithTypeUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public SearchWithTypeUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public SearchWithTypeUseCase get() {
    // Delegates to newInstance, so both ways of building the use case share one constructor call.
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static SearchWithTypeUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    return new SearchWithTypeUseCase_Factory(abstractApiUtilsProvider);
  }

  public static SearchWithTypeUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new SearchWithTypeUseCase(abstractApiUtils);
  }
}
