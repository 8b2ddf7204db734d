/*
 * Dagger factory that supplies the AtomicBoolean by calling NetworkModule.atomicBoolean() on the
 * held module and rejecting a null result. get() calls the module each time, so a single shared
 * flag comes from the component's singleton scoping, not from this class.
 */
package com.zaldedex.trtdinle.network.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkModule_AtomicBooleanFactory implements Factory<AtomicBoolean> {
  private final NetworkModule module;

  public NetworkModule_AtomicBooleanFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AtomicBoolean get() {
    return atomicBoolean(module);
  }

  public static NetworkModule_AtomicBooleanFactory create(NetworkModule module) {
    return new NetworkModule_AtomicBooleanFactory(module);
  }

  public static AtomicBoolean atomicBoolean(NetworkModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.atomicBoolean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
