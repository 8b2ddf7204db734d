/*
 * Supplies MusicServicePlaybackState objects built from a Context, the MediaSessionCompat and the
 * music preferences gateway. The providers stay untouched until get() runs, which resolves them
 * context first, then session, then preferences. The values go to newInstance, which is also the
 * entry point for callers that already have those three objects.
 */
package com.zaldedex.trtdinle.service.music.state;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicServicePlaybackState_Factory implements Factory<MusicServicePlaybackState> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaSessionCompat> mediaSessionProvider;

  private final Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider;

  public MusicServicePlaybackState_Factory(Provider<Context> contextProvider,
      Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.mediaSessionProvider = mediaSessionProvider;
    this.musicPreferencesUseCaseProvider = musicPreferencesUseCaseProvider;
  }

  @Override
  public MusicServicePlaybackState get() {
    // This class holds no reference to a built state object. Any sharing of a single playback
    // state has to come from how this factory is wrapped, not from the factory itself.
    return newInstance(contextProvider.get(), mediaSessionProvider.get(), musicPreferencesUseCaseProvider.get());
  }

  public static MusicServicePlaybackState_Factory create(Provider<Context> contextProvider,
      Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider) {
    return new MusicServicePlaybackState_Factory(contextProvider, mediaSessionProvider, musicPreferencesUseCaseProvider);
  }

  public static MusicServicePlaybackState newInstance(Context context,
      MediaSessionCompat mediaSession, MusicPreferencesGateway musicPreferencesUseCase) {
    return new MusicServicePlaybackState(context, mediaSession, musicPreferencesUseCase);
  }
}
