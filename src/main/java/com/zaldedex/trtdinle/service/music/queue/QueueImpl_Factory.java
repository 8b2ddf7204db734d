/*
 * Assembles QueueImpl from six dependencies: a Lifecycle, an UpdatePlayingQueueUseCase, the
 * repeat-mode state, the music preferences gateway, a MediaSessionQueue and an EnhancedShuffle.
 * The factory stores one provider per dependency and does nothing until get() is called. get()
 * resolves each provider in the order the fields are declared and passes the results by position
 * to newInstance, which invokes the QueueImpl constructor. Two of those types, MediaSessionQueue
 * and EnhancedShuffle, also have factories in this package.
 */
package com.zaldedex.trtdinle.service.music.queue;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.core.interactor.UpdatePlayingQueueUseCase;
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway;
import com.zaldedex.trtdinle.service.music.state.MusicServiceRepeatMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueImpl_Factory implements Factory<QueueImpl> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<UpdatePlayingQueueUseCase> updatePlayingQueueUseCaseProvider;

  private final Provider<MusicServiceRepeatMode> repeatModeProvider;

  private final Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider;

  private final Provider<MediaSessionQueue> queueMediaSessionProvider;

  private final Provider<EnhancedShuffle> enhancedShuffleProvider;

  public QueueImpl_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<UpdatePlayingQueueUseCase> updatePlayingQueueUseCaseProvider,
      Provider<MusicServiceRepeatMode> repeatModeProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider,
      Provider<MediaSessionQueue> queueMediaSessionProvider,
      Provider<EnhancedShuffle> enhancedShuffleProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.updatePlayingQueueUseCaseProvider = updatePlayingQueueUseCaseProvider;
    this.repeatModeProvider = repeatModeProvider;
    this.musicPreferencesUseCaseProvider = musicPreferencesUseCaseProvider;
    this.queueMediaSessionProvider = queueMediaSessionProvider;
    this.enhancedShuffleProvider = enhancedShuffleProvider;
  }

  @Override
  public QueueImpl get() {
    // The provider calls follow the constructor's parameter order. If QueueImpl's constructor is
    // reordered, this line and newInstance must be reordered to match.
    return newInstance(lifecycleProvider.get(), updatePlayingQueueUseCaseProvider.get(), repeatModeProvider.get(), musicPreferencesUseCaseProvider.get(), queueMediaSessionProvider.get(), enhancedShuffleProvider.get());
  }

  public static QueueImpl_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<UpdatePlayingQueueUseCase> updatePlayingQueueUseCaseProvider,
      Provider<MusicServiceRepeatMode> repeatModeProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider,
      Provider<MediaSessionQueue> queueMediaSessionProvider,
      Provider<EnhancedShuffle> enhancedShuffleProvider) {
    return new QueueImpl_Factory(lifecycleProvider, updatePlayingQueueUseCaseProvider, repeatModeProvider, musicPreferencesUseCaseProvider, queueMediaSessionProvider, enhancedShuffleProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies.
   */
  public static QueueImpl newInstance(Lifecycle lifecycle,
      UpdatePlayingQueueUseCase updatePlayingQueueUseCase, MusicServiceRepeatMode repeatMode,
      MusicPreferencesGateway musicPreferencesUseCase, MediaSessionQueue queueMediaSession,
      EnhancedShuffle enhancedShuffle) {
    return new QueueImpl(lifecycle, updatePlayingQueueUseCase, repeatMode, musicPreferencesUseCase, queueMediaSession, enhancedShuffle);
  }
}
