/*
 * Builds MediaSessionCallback objects from seven providers: queue, player, repeat mode, shuffle
 * mode, media button, playback state and sleep timer use case. create or the constructor stores
 * the providers without touching them. get asks each provider for one value and passes them to
 * newInstance, which calls the MediaSessionCallback constructor with the arguments in the same
 * order. newInstance lets code that already holds the seven values build a callback without any
 * providers.
 */
package com.zaldedex.trtdinle.service.music;

import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase;
import com.zaldedex.trtdinle.service.music.interfaces.IPlayer;
import com.zaldedex.trtdinle.service.music.interfaces.IQueue;
import com.zaldedex.trtdinle.service.music.state.MusicServicePlaybackState;
import com.zaldedex.trtdinle.service.music.state.MusicServiceRepeatMode;
import com.zaldedex.trtdinle.service.music.state.MusicServiceShuffleMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaSessionCallback_Factory implements Factory<MediaSessionCallback> {
  private final Provider<IQueue> queueProvider;

  private final Provider<IPlayer> playerProvider;

  private final Provider<MusicServiceRepeatMode> repeatModeProvider;

  private final Provider<MusicServiceShuffleMode> shuffleModeProvider;

  private final Provider<MediaButton> mediaButtonProvider;

  private final Provider<MusicServicePlaybackState> playerStateProvider;

  private final Provider<SleepTimerUseCase> sleepTimerUseCaseProvider;

  /**
   * Providers are stored, not resolved, so building the factory never triggers creation of the
   * queue, player or any other dependency.
   */
  public MediaSessionCallback_Factory(Provider<IQueue> queueProvider,
      Provider<IPlayer> playerProvider, Provider<MusicServiceRepeatMode> repeatModeProvider,
      Provider<MusicServiceShuffleMode> shuffleModeProvider,
      Provider<MediaButton> mediaButtonProvider, Provider<MusicServicePlaybackState> playerStateProvider,
      Provider<SleepTimerUseCase> sleepTimerUseCaseProvider) {
    this.queueProvider = queueProvider;
    this.playerProvider = playerProvider;
    this.repeatModeProvider = repeatModeProvider;
    this.shuffleModeProvider = shuffleModeProvider;
    this.mediaButtonProvider = mediaButtonProvider;
    this.playerStateProvider = playerStateProvider;
    this.sleepTimerUseCaseProvider = sleepTimerUseCaseProvider;
  }

  @Override
  public MediaSessionCallback get() {
    // Java evaluates these arguments left to right, so the queue is resolved before the player and
    // so on; each get call resolves all seven again.
    return newInstance(queueProvider.get(), playerProvider.get(), repeatModeProvider.get(), shuffleModeProvider.get(), mediaButtonProvider.get(), playerStateProvider.get(), sleepTimerUseCaseProvider.get());
  }

  public static MediaSessionCallback_Factory create(Provider<IQueue> queueProvider,
      Provider<IPlayer> playerProvider, Provider<MusicServiceRepeatMode> repeatModeProvider,
      Provider<MusicServiceShuffleMode> shuffleModeProvider,
      Provider<MediaButton> mediaButtonProvider, Provider<MusicServicePlaybackState> playerStateProvider,
      Provider<SleepTimerUseCase> sleepTimerUseCaseProvider) {
    return new MediaSessionCallback_Factory(queueProvider, playerProvider, repeatModeProvider, shuffleModeProvider, mediaButtonProvider, playerStateProvider, sleepTimerUseCaseProvider);
  }

  /**
   * No null checks are made on the arguments; whatever the providers return is passed straight to
   * the constructor.
   */
  public static MediaSessionCallback newInstance(IQueue queue, IPlayer player,
      MusicServiceRepeatMode repeatMode, MusicServiceShuffleMode shuffleMode,
      MediaButton mediaButton, MusicServicePlaybackState playerState,
      SleepTimerUseCase sleepTimerUseCase) {
    return new MediaSessionCallback(queue, player, repeatMode, shuffleMode, mediaButton, playerState, sleepTimerUseCase);
  }
}
