/*
 * Builds MusicServiceRepeatMode from the MediaSessionCompat and the music preferences gateway.
 * Both providers are read only when get() is called, session first, and the values go by position
 * to newInstance and the constructor. QueueImpl_Factory takes a provider of this type, so an
 * object built here can become a QueueImpl dependency.
 */
package com.zaldedex.trtdinle.service.music.state;

import android.support.v4.media.session.MediaSessionCompat;

import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicServiceRepeatMode_Factory implements Factory<MusicServiceRepeatMode> {
  private final Provider<MediaSessionCompat> mediaSessionProvider;

  private final Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider;

  public MusicServiceRepeatMode_Factory(Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider) {
    this.mediaSessionProvider = mediaSessionProvider;
    this.musicPreferencesUseCaseProvider = musicPreferencesUseCaseProvider;
  }

  @Override
  public MusicServiceRepeatMode get() {
    // Each call creates a separate repeat-mode object.
    return newInstance(mediaSessionProvider.get(), musicPreferencesUseCaseProvider.get());
  }

  public static MusicServiceRepeatMode_Factory create(
      Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider) {
    return new MusicServiceRepeatMode_Factory(mediaSessionProvider, musicPreferencesUseCaseProvider);
  }

  public static MusicServiceRepeatMode newInstance(MediaSessionCompat mediaSession,
      MusicPreferencesGateway musicPreferencesUseCase) {
    return new MusicServiceRepeatMode(mediaSession, musicPreferencesUseCase);
  }
}
