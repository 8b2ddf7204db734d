/*
 * Supplies FavoriteInMemoryDataSource objects with no dependencies: get() returns a new one from
 * newInstance on each call, while create() hands out the single factory kept in InstanceHolder.
 */
package com.zaldedex.trtdinle.data.repository;

import dagger.internal.Factory;

public final class FavoriteInMemoryDataSource_Factory implements Factory<FavoriteInMemoryDataSource> {
  @Override
  public FavoriteInMemoryDataSource get() {
    return newInstance();
  }

  public static FavoriteInMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteInMemoryDataSource newInstance() {
    return new FavoriteInMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final FavoriteInMemoryDataSource_Factory INSTANCE = new FavoriteInMemoryDataSource_Factory();
  }
}
