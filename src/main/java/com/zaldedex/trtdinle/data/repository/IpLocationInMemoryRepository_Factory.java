/*
 * Supplies IpLocationInMemoryRepository objects with no dependencies. Each get() builds a new one
 * via newInstance, and create() returns one shared factory that InstanceHolder creates when first
 * accessed.
 */
package com.zaldedex.trtdinle.data.repository;

import dagger.internal.Factory;

public final class IpLocationInMemoryRepository_Factory implements Factory<IpLocationInMemoryRepository> {
  @Override
  public IpLocationInMemoryRepository get() {
    return newInstance();
  }

  public static IpLocationInMemoryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IpLocationInMemoryRepository newInstance() {
    return new IpLocationInMemoryRepository();
  }

  private static final class InstanceHolder {
    private static final IpLocationInMemoryRepository_Factory INSTANCE = new IpLocationInMemoryRepository_Factory();
  }
}
