/*
 * Builds PlayerImpl objects for dependency injection by holding one Provider per constructor
 * argument and resolving them on demand. The providers are stored once at construction. Each call
 * to get() asks every provider for a value in the order the PlayerImpl constructor expects, then
 * hands the results to newInstance, which runs the constructor. The static create method wraps a
 * set of providers in a new factory, and newInstance lets callers that already hold resolved
 * dependencies build a PlayerImpl directly, with no providers at all. No field changes after
 * construction, so one factory can serve repeated get() calls.
 */
package com.zaldedex.trtdinle.service.music.player;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.interactor.PostNowPlayingUseCase;
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase;
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway;
import com.zaldedex.trtdinle.service.music.Noisy;
import com.zaldedex.trtdinle.service.music.focus.AudioFocusBehavior;
import com.zaldedex.trtdinle.service.music.interfaces.IMaxAllowedPlayerVolume;
import com.zaldedex.trtdinle.service.music.interfaces.IPlayerDelegate;
import com.zaldedex.trtdinle.service.music.interfaces.IServiceLifecycleController;
import com.zaldedex.trtdinle.service.music.model.PlayerMediaEntity;
import com.zaldedex.trtdinle.service.music.state.MusicServicePlaybackState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so code that needs a PlayerImpl can treat this object as a Provider
 * and call get() without knowing the eleven dependencies behind it.
 */
public final class PlayerImpl_Factory implements Factory<PlayerImpl> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<MusicServicePlaybackState> playerStateProvider;

  private final Provider<Noisy> noisyProvider;

  private final Provider<IServiceLifecycleController> serviceLifecycleProvider;

  private final Provider<AudioFocusBehavior> audioFocusProvider;

  /**
   * The generic argument matters here: only a provider of a delegate parameterized with
   * PlayerMediaEntity fits, matching the type of the PlayerImpl constructor parameter.
   */
  private final Provider<IPlayerDelegate<PlayerMediaEntity>> playerDelegateProvider;

  private final Provider<MusicPreferencesGateway> musicPrefsUseCaseProvider;

  private final Provider<IMaxAllowedPlayerVolume> playerVolumeProvider;

  private final Provider<PostNowPlayingUseCase> nowPlayingUseCaseProvider;

  private final Provider<EventSender> eventSenderProvider;

  private final Provider<SleepTimerUseCase> sleepTimerUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() is
   * invoked. A null provider is not rejected here; it would only fail with a NullPointerException
   * when get() calls it.
   */
  public PlayerImpl_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<MusicServicePlaybackState> playerStateProvider, Provider<Noisy> noisyProvider,
      Provider<IServiceLifecycleController> serviceLifecycleProvider,
      Provider<AudioFocusBehavior> audioFocusProvider,
      Provider<IPlayerDelegate<PlayerMediaEntity>> playerDelegateProvider,
      Provider<MusicPreferencesGateway> musicPrefsUseCaseProvider,
      Provider<IMaxAllowedPlayerVolume> playerVolumeProvider,
      Provider<PostNowPlayingUseCase> nowPlayingUseCaseProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<SleepTimerUseCase> sleepTimerUseCaseProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.playerStateProvider = playerStateProvider;
    this.noisyProvider = noisyProvider;
    this.serviceLifecycleProvider = serviceLifecycleProvider;
    this.audioFocusProvider = audioFocusProvider;
    this.playerDelegateProvider = playerDelegateProvider;
    this.musicPrefsUseCaseProvider = musicPrefsUseCaseProvider;
    this.playerVolumeProvider = playerVolumeProvider;
    this.nowPlayingUseCaseProvider = nowPlayingUseCaseProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.sleepTimerUseCaseProvider = sleepTimerUseCaseProvider;
  }

  @Override
  public PlayerImpl get() {
    // Each call asks all eleven providers for a value before the PlayerImpl exists. Whether those
    // values are new objects or shared ones depends on how each provider is bound, not on this
    // factory.
    return newInstance(lifecycleProvider.get(), playerStateProvider.get(), noisyProvider.get(), serviceLifecycleProvider.get(), audioFocusProvider.get(), playerDelegateProvider.get(), musicPrefsUseCaseProvider.get(), playerVolumeProvider.get(), nowPlayingUseCaseProvider.get(), eventSenderProvider.get(), sleepTimerUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a fresh factory around the given
   * providers.
   */
  public static PlayerImpl_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<MusicServicePlaybackState> playerStateProvider, Provider<Noisy> noisyProvider,
      Provider<IServiceLifecycleController> serviceLifecycleProvider,
      Provider<AudioFocusBehavior> audioFocusProvider,
      Provider<IPlayerDelegate<PlayerMediaEntity>> playerDelegateProvider,
      Provider<MusicPreferencesGateway> musicPrefsUseCaseProvider,
      Provider<IMaxAllowedPlayerVolume> playerVolumeProvider,
      Provider<PostNowPlayingUseCase> nowPlayingUseCaseProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<SleepTimerUseCase> sleepTimerUseCaseProvider) {
    return new PlayerImpl_Factory(lifecycleProvider, playerStateProvider, noisyProvider, serviceLifecycleProvider, audioFocusProvider, playerDelegateProvider, musicPrefsUseCaseProvider, playerVolumeProvider, nowPlayingUseCaseProvider, eventSenderProvider, sleepTimerUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that pass already-resolved objects get a
   * PlayerImpl built from exactly those instances.
   */
  public static PlayerImpl newInstance(Lifecycle lifecycle, MusicServicePlaybackState playerState,
      Noisy noisy, IServiceLifecycleController serviceLifecycle, AudioFocusBehavior audioFocus,
      IPlayerDelegate<PlayerMediaEntity> playerDelegate,
      MusicPreferencesGateway musicPrefsUseCase, IMaxAllowedPlayerVolume playerVolume,
      PostNowPlayingUseCase nowPlayingUseCase, EventSender eventSender,
      SleepTimerUseCase sleepTimerUseCase) {
    return new PlayerImpl(lifecycle, playerState, noisy, serviceLifecycle, audioFocus, playerDelegate, musicPrefsUseCase, playerVolume, nowPlayingUseCase, eventSender, sleepTimerUseCase);
  }
}
