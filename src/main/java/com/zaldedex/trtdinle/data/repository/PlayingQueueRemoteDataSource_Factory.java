/*
 * Builds PlayingQueueRemoteDataSource objects for Dagger around an AbstractApiUtils. The factory
 * stores a provider rather than the value, and get() queries it on each call before passing the
 * result to newInstance, which calls the constructor. create() wraps a provider without querying
 * it, so no AbstractApiUtils is requested until the first get().
 */
package com.zaldedex.trtdinle.data.repository;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayingQueueRemoteDataSource_Factory implements Factory<PlayingQueueRemoteDataSource> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public PlayingQueueRemoteDataSource_Factory(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public PlayingQueueRemoteDataSource get() {
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static PlayingQueueRemoteDataSource_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    return new PlayingQueueRemoteDataSource_Factory(abstractApiUtilsProvider);
  }

  public static PlayingQueueRemoteDataSource newInstance(AbstractApiUtils abstractApiUtils) {
    return new PlayingQueueRemoteDataSource(abstractApiUtils);
  }
}
