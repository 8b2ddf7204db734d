/*
 * Supplies AddRemoveInMemoryDataSource objects, which need no dependencies, so get() builds a new
 * one through newInstance on each call.
 */
package com.zaldedex.trtdinle.data.repository;

import dagger.internal.Factory;

public final class AddRemoveInMemoryDataSource_Factory implements Factory<AddRemoveInMemoryDataSource> {
  @Override
  public AddRemoveInMemoryDataSource get() {
    return newInstance();
  }

  public static AddRemoveInMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddRemoveInMemoryDataSource newInstance() {
    return new AddRemoveInMemoryDataSource();
  }

  /**
   * Class initialization builds INSTANCE once, on the first create() call, so every caller shares
   * this one factory.
   */
  private static final class InstanceHolder {
    private static final AddRemoveInMemoryDataSource_Factory INSTANCE = new AddRemoveInMemoryDataSource_Factory();
  }
}
