/*
 * Builds MusicServiceShuffleMode from the MediaSessionCompat and the music preferences gateway, in
 * the same way as the repeat-mode factory. Providers are stored at construction, resolved session
 * first in get(), and passed by position to newInstance. QueueManager_Factory takes a provider of
 * this type, so instances made here can end up inside a QueueManager.
 */
package com.zaldedex.trtdinle.service.music.state;

import android.support.v4.media.session.MediaSessionCompat;

import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicServiceShuffleMode_Factory implements Factory<MusicServiceShuffleMode> {
  private final Provider<MediaSessionCompat> mediaSessionProvider;

  private final Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider;

  public MusicServiceShuffleMode_Factory(Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider) {
    this.mediaSessionProvider = mediaSessionProvider;
    this.musicPreferencesUseCaseProvider = musicPreferencesUseCaseProvider;
  }

  @Override
  public MusicServiceShuffleMode get() {
    // Nothing is kept between calls, so each call results in a new shuffle-mode object.
    return newInstance(mediaSessionProvider.get(), musicPreferencesUseCaseProvider.get());
  }

  public static MusicServiceShuffleMode_Factory create(
      Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider) {
    return new MusicServiceShuffleMode_Factory(mediaSessionProvider, musicPreferencesUseCaseProvider);
  }

  public static MusicServiceShuffleMode newInstance(MediaSessionCompat mediaSession,
      MusicPreferencesGateway musicPreferencesUseCase) {
    return new MusicServiceShuffleMode(mediaSession, musicPreferencesUseCase);
  }
}
