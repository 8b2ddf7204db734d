/*
 * Creates MediaItemGenerator instances through its no-argument constructor.
 */
package com.zaldedex.trtdinle.service.music.helper;

import dagger.internal.Factory;

public final class MediaItemGenerator_Factory implements Factory<MediaItemGenerator> {
  @Override
  public MediaItemGenerator get() {
    return newInstance();
  }

  /**
   * Returns one shared factory that is built on first use by the holder class, but each get()
   * still makes a new generator.
   */
  public static MediaItemGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaItemGenerator newInstance() {
    return new MediaItemGenerator();
  }

  private static final class InstanceHolder {
    private static final MediaItemGenerator_Factory INSTANCE = new MediaItemGenerator_Factory();
  }
}
