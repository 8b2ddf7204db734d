/*
 * Produces QueueManager objects from a QueueImpl, the music preferences gateway, the shuffle-mode
 * state, an EnhancedShuffle and a DetailUseCase. Providers are kept from construction and resolved
 * only in get(), in field order. get() hands them to newInstance, which calls the QueueManager
 * constructor in that same order. QueueImpl also takes an EnhancedShuffle, so a QueueManager and
 * its QueueImpl get the same EnhancedShuffle only if the provider supplying it returns a shared
 * instance. Nothing in this factory ensures that.
 */
package com.zaldedex.trtdinle.service.music.queue;

import com.zaldedex.trtdinle.core.interactor.DetailUseCase;
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway;
import com.zaldedex.trtdinle.service.music.state.MusicServiceShuffleMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueManager_Factory implements Factory<QueueManager> {
  private final Provider<QueueImpl> queueImplProvider;

  private final Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider;

  private final Provider<MusicServiceShuffleMode> shuffleModeProvider;

  private final Provider<EnhancedShuffle> enhancedShuffleProvider;

  private final Provider<DetailUseCase> detailUseCaseProvider;

  public QueueManager_Factory(Provider<QueueImpl> queueImplProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider,
      Provider<MusicServiceShuffleMode> shuffleModeProvider,
      Provider<EnhancedShuffle> enhancedShuffleProvider,
      Provider<DetailUseCase> detailUseCaseProvider) {
    this.queueImplProvider = queueImplProvider;
    this.musicPreferencesUseCaseProvider = musicPreferencesUseCaseProvider;
    this.shuffleModeProvider = shuffleModeProvider;
    this.enhancedShuffleProvider = enhancedShuffleProvider;
    this.detailUseCaseProvider = detailUseCaseProvider;
  }

  @Override
  public QueueManager get() {
    // Resolving queueImplProvider first can trigger construction of the whole QueueImpl graph
    // before the remaining dependencies are obtained.
    return newInstance(queueImplProvider.get(), musicPreferencesUseCaseProvider.get(), shuffleModeProvider.get(), enhancedShuffleProvider.get(), detailUseCaseProvider.get());
  }

  public static QueueManager_Factory create(Provider<QueueImpl> queueImplProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider,
      Provider<MusicServiceShuffleMode> shuffleModeProvider,
      Provider<EnhancedShuffle> enhancedShuffleProvider,
      Provider<DetailUseCase> detailUseCaseProvider) {
    return new QueueManager_Factory(queueImplProvider, musicPreferencesUseCaseProvider, shuffleModeProvider, enhancedShuffleProvider, detailUseCaseProvider);
  }

  public static QueueManager newInstance(QueueImpl queueImpl,
      MusicPreferencesGateway musicPreferencesUseCase, MusicServiceShuffleMode shuffleMode,
      EnhancedShuffle enhancedShuffle, DetailUseCase detailUseCase) {
    return new QueueManager(queueImpl, musicPreferencesUseCase, shuffleMode, enhancedShuffle, detailUseCase);
  }
}
