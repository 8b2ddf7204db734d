/*
 * Fills the dependency fields of a MusicService, including the player and notification manager it
 * inherits from BaseMusicService. injectMembers resolves each provider in a fixed order and writes
 * the results through static setters. The two inherited fields go through
 * BaseMusicService_MembersInjector, so that class holds their assignment for both. The media item
 * generator is the one dependency not resolved up front: it is stored as a Lazy that calls its
 * provider only when first asked for a value. Callers build the injector with create or the
 * constructor and call injectMembers once per service instance.
 */
package com.zaldedex.trtdinle.service.music;

import android.support.v4.media.session.MediaSessionCompat;

import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase;
import com.zaldedex.trtdinle.service.music.helper.MediaItemGenerator;
import com.zaldedex.trtdinle.service.music.interfaces.IPlayer;
import com.zaldedex.trtdinle.service.music.notification.MusicNotificationManager;
import com.zaldedex.trtdinle.service.music.state.MusicServiceMetadata;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MusicService_MembersInjector implements MembersInjector<MusicService> {
  private final Provider<IPlayer> playerProvider;

  private final Provider<MusicNotificationManager> notificationProvider;

  private final Provider<MediaSessionCompat> mediaSessionProvider;

  private final Provider<MediaSessionCallback> callbackProvider;

  private final Provider<MusicServiceMetadata> playerMetadataProvider;

  /**
   * Kept as a Provider rather than a value so injectMembers can wrap it in a Lazy instead of
   * resolving it.
   */
  private final Provider<MediaItemGenerator> mediaItemGeneratorProvider;

  private final Provider<Noisy> noisyProvider;

  private final Provider<SleepTimerUseCase> sleepTimerUseCaseProvider;

  public MusicService_MembersInjector(Provider<IPlayer> playerProvider,
      Provider<MusicNotificationManager> notificationProvider,
      Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<MediaSessionCallback> callbackProvider,
      Provider<MusicServiceMetadata> playerMetadataProvider,
      Provider<MediaItemGenerator> mediaItemGeneratorProvider, Provider<Noisy> noisyProvider,
      Provider<SleepTimerUseCase> sleepTimerUseCaseProvider) {
    this.playerProvider = playerProvider;
    this.notificationProvider = notificationProvider;
    this.mediaSessionProvider = mediaSessionProvider;
    this.callbackProvider = callbackProvider;
    this.playerMetadataProvider = playerMetadataProvider;
    this.mediaItemGeneratorProvider = mediaItemGeneratorProvider;
    this.noisyProvider = noisyProvider;
    this.sleepTimerUseCaseProvider = sleepTimerUseCaseProvider;
  }

  public static MembersInjector<MusicService> create(Provider<IPlayer> playerProvider,
      Provider<MusicNotificationManager> notificationProvider,
      Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<MediaSessionCallback> callbackProvider,
      Provider<MusicServiceMetadata> playerMetadataProvider,
      Provider<MediaItemGenerator> mediaItemGeneratorProvider, Provider<Noisy> noisyProvider,
      Provider<SleepTimerUseCase> sleepTimerUseCaseProvider) {
    return new MusicService_MembersInjector(playerProvider, notificationProvider, mediaSessionProvider, callbackProvider, playerMetadataProvider, mediaItemGeneratorProvider, noisyProvider, sleepTimerUseCaseProvider);
  }

  @Override
  public void injectMembers(MusicService instance) {
    // Passing a MusicService where a BaseMusicService is expected requires MusicService to extend
    // it; these calls set the inherited fields before the subclass's own.
    BaseMusicService_MembersInjector.injectPlayer(instance, playerProvider.get());
    BaseMusicService_MembersInjector.injectNotification(instance, notificationProvider.get());
    injectMediaSession(instance, mediaSessionProvider.get());
    injectCallback(instance, callbackProvider.get());
    injectPlayerMetadata(instance, playerMetadataProvider.get());
    // DoubleCheck.lazy calls mediaItemGeneratorProvider.get at most once, on the first Lazy.get,
    // and returns the same object afterwards, so a MediaItemGenerator is only created if the
    // service ever uses it.
    injectMediaItemGenerator(instance, DoubleCheck.lazy(mediaItemGeneratorProvider));
    injectNoisy(instance, noisyProvider.get());
    injectSleepTimerUseCase(instance, sleepTimerUseCaseProvider.get());
  }

  public static void injectMediaSession(MusicService instance, MediaSessionCompat mediaSession) {
    instance.mediaSession = mediaSession;
  }

  public static void injectCallback(MusicService instance, MediaSessionCallback callback) {
    instance.callback = callback;
  }

  public static void injectPlayerMetadata(MusicService instance,
      MusicServiceMetadata playerMetadata) {
    instance.playerMetadata = playerMetadata;
  }

  /**
   * Takes the Lazy wrapper itself, so the service field holds a Lazy<MediaItemGenerator> and its
   * users must call get on it.
   */
  public static void injectMediaItemGenerator(MusicService instance,
      Lazy<MediaItemGenerator> mediaItemGenerator) {
    instance.mediaItemGenerator = mediaItemGenerator;
  }

  public static void injectNoisy(MusicService instance, Noisy noisy) {
    instance.noisy = noisy;
  }

  public static void injectSleepTimerUseCase(MusicService instance,
      SleepTimerUseCase sleepTimerUseCase) {
    instance.sleepTimerUseCase = sleepTimerUseCase;
  }
}
