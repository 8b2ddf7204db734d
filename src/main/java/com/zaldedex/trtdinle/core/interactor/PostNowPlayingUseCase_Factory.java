/*
 * Builds PostNowPlayingUseCase objects for Dagger. The stored AbstractApiUtils provider is read on
 * each get() call, and a new use case is made from the result.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostNowPlayingUseCase_Factory implements Factory<PostNowPlayingUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public PostNowPlayingUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public PostNowPlayingUseCase get() {
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static PostNowPlayingUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    // Keeps the provider unread, which leaves the AbstractApiUtils lookup to get().
    return new PostNowPlayingUseCase_Factory(abstractApiUtilsProvider);
  }

  public static PostNowPlayingUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new PostNowPlayingUseCase(abstractApiUtils);
  }
}
