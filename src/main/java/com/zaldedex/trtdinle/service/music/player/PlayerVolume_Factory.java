/*
 * Supplies PlayerVolume objects from a Lifecycle and a MusicPreferencesGateway. get() resolves
 * both providers and passes the values to newInstance, which calls the constructor, while create
 * builds the factory from the two providers.
 */
package com.zaldedex.trtdinle.service.music.player;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerVolume_Factory implements Factory<PlayerVolume> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider;

  public PlayerVolume_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.musicPreferencesUseCaseProvider = musicPreferencesUseCaseProvider;
  }

  @Override
  public PlayerVolume get() {
    // Both providers are queried on every call, lifecycle first, and each call builds a separate
    // PlayerVolume.
    return newInstance(lifecycleProvider.get(), musicPreferencesUseCaseProvider.get());
  }

  public static PlayerVolume_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider) {
    return new PlayerVolume_Factory(lifecycleProvider, musicPreferencesUseCaseProvider);
  }

  /**
   * Can be called directly with resolved values, skipping the providers.
   */
  public static PlayerVolume newInstance(Lifecycle lifecycle,
      MusicPreferencesGateway musicPreferencesUseCase) {
    return new PlayerVolume(lifecycle, musicPreferencesUseCase);
  }
}
