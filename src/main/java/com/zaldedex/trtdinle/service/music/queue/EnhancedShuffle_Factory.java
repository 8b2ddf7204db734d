/*
 * Creates EnhancedShuffle objects from a single IPlayerLifecycle provider, which is read only when
 * get() runs. newInstance wraps the constructor call, so the object can also be built from an
 * IPlayerLifecycle the caller already has.
 */
package com.zaldedex.trtdinle.service.music.queue;

import com.zaldedex.trtdinle.service.music.interfaces.IPlayerLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedShuffle_Factory implements Factory<EnhancedShuffle> {
  private final Provider<IPlayerLifecycle> playerLifecycleProvider;

  public EnhancedShuffle_Factory(Provider<IPlayerLifecycle> playerLifecycleProvider) {
    this.playerLifecycleProvider = playerLifecycleProvider;
  }

  @Override
  public EnhancedShuffle get() {
    // Each call yields a separate EnhancedShuffle.
    return newInstance(playerLifecycleProvider.get());
  }

  public static EnhancedShuffle_Factory create(Provider<IPlayerLifecycle> playerLifecycleProvider) {
    return new EnhancedShuffle_Factory(playerLifecycleProvider);
  }

  public static EnhancedShuffle newInstance(IPlayerLifecycle playerLifecycle) {
    return new EnhancedShuffle(playerLifecycle);
  }
}
