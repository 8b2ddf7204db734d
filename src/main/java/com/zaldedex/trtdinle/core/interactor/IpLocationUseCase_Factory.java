/*
 * Creates IpLocationUseCase objects for Dagger by combining an AbstractApiUtils provider with an
 * IpLocationInMemoryRepository provider. Both providers are held unread until get() runs. Each
 * get() call then builds a new use case from their current values.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.data.repository.IpLocationInMemoryRepository;
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpLocationUseCase_Factory implements Factory<IpLocationUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  private final Provider<IpLocationInMemoryRepository> ipLocationInMemoryRepositoryProvider;

  public IpLocationUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider,
      Provider<IpLocationInMemoryRepository> ipLocationInMemoryRepositoryProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
    this.ipLocationInMemoryRepositoryProvider = ipLocationInMemoryRepositoryProvider;
  }

  @Override
  public IpLocationUseCase get() {
    // Reads the API utilities provider first and the repository provider second, matching the
    // parameter order of newInstance. Swapping these would not compile, because the two types
    // differ.
    return newInstance(abstractApiUtilsProvider.get(), ipLocationInMemoryRepositoryProvider.get());
  }

  public static IpLocationUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider,
      Provider<IpLocationInMemoryRepository> ipLocationInMemoryRepositoryProvider) {
    return new IpLocationUseCase_Factory(abstractApiUtilsProvider, ipLocationInMemoryRepositoryProvider);
  }

  /**
   * Lets a caller construct the use case from dependencies it already holds, without going through
   * either provider.
   */
  public static IpLocationUseCase newInstance(AbstractApiUtils abstractApiUtils,
      IpLocationInMemoryRepository ipLocationInMemoryRepository) {
    return new IpLocationUseCase(abstractApiUtils, ipLocationInMemoryRepository);
  }
}
