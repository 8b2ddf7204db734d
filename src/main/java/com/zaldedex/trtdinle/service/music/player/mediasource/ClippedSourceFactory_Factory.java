/*
 * Builds ClippedSourceFactory objects for Dagger from three providers: a Lifecycle, a
 * DefaultSourceFactory and a MusicPreferencesGateway. The providers are stored at construction and
 * queried only inside get(), so no dependency is looked up until an instance is requested. get()
 * then passes the results by position into newInstance, which calls the constructor.
 */
package com.zaldedex.trtdinle.service.music.player.mediasource;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClippedSourceFactory_Factory implements Factory<ClippedSourceFactory> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<DefaultSourceFactory> sourceFactoryProvider;

  private final Provider<MusicPreferencesGateway> musicPrefsUseCaseProvider;

  public ClippedSourceFactory_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<DefaultSourceFactory> sourceFactoryProvider,
      Provider<MusicPreferencesGateway> musicPrefsUseCaseProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.musicPrefsUseCaseProvider = musicPrefsUseCaseProvider;
  }

  @Override
  public ClippedSourceFactory get() {
    // Each call resolves all three providers in field order and constructs a fresh
    // ClippedSourceFactory; this class keeps no built instance.
    return newInstance(lifecycleProvider.get(), sourceFactoryProvider.get(), musicPrefsUseCaseProvider.get());
  }

  public static ClippedSourceFactory_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<DefaultSourceFactory> sourceFactoryProvider,
      Provider<MusicPreferencesGateway> musicPrefsUseCaseProvider) {
    return new ClippedSourceFactory_Factory(lifecycleProvider, sourceFactoryProvider, musicPrefsUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the object directly, without going
   * through providers.
   */
  public static ClippedSourceFactory newInstance(Lifecycle lifecycle,
      DefaultSourceFactory defaultSourceFactory, MusicPreferencesGateway musicPrefsUseCase) {
    return new ClippedSourceFactory(lifecycle, defaultSourceFactory, musicPrefsUseCase);
  }
}
