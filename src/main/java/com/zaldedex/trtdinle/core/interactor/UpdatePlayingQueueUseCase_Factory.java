/*
 * Produces UpdatePlayingQueueUseCase instances for Dagger. The use case's only dependency is a
 * PlayingQueueRemoteDataSource, which is read from its provider on each get() call.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.data.repository.PlayingQueueRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePlayingQueueUseCase_Factory implements Factory<UpdatePlayingQueueUseCase> {
  /**
   * Although named for a gateway, this field holds the provider of PlayingQueueRemoteDataSource.
   */
  private final Provider<PlayingQueueRemoteDataSource> gatewayProvider;

  public UpdatePlayingQueueUseCase_Factory(
      Provider<PlayingQueueRemoteDataSource> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public UpdatePlayingQueueUseCase get() {
    // A fresh read on every call, so nothing is resolved when the factory is built.
    return newInstance(gatewayProvider.get());
  }

  public static UpdatePlayingQueueUseCase_Factory create(
      Provider<PlayingQueueRemoteDataSource> gatewayProvider) {
    return new UpdatePlayingQueueUseCase_Factory(gatewayProvider);
  }

  public static UpdatePlayingQueueUseCase newInstance(PlayingQueueRemoteDataSource gateway) {
    return new UpdatePlayingQueueUseCase(gateway);
  }
}
