/*
 * Constructs MusicServiceMetadata from an Android Context, the MediaSessionCompat and an
 * IPlayerLifecycle. The factory captures the three providers when it is created and queries them
 * only in get(). get() forwards the values in that order to newInstance, and so to the
 * constructor. create and newInstance are static shortcuts for building the factory and the
 * object.
 */
package com.zaldedex.trtdinle.service.music.state;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import com.zaldedex.trtdinle.service.music.interfaces.IPlayerLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicServiceMetadata_Factory implements Factory<MusicServiceMetadata> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaSessionCompat> mediaSessionProvider;

  private final Provider<IPlayerLifecycle> playerLifecycleProvider;

  public MusicServiceMetadata_Factory(Provider<Context> contextProvider,
      Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<IPlayerLifecycle> playerLifecycleProvider) {
    this.contextProvider = contextProvider;
    this.mediaSessionProvider = mediaSessionProvider;
    this.playerLifecycleProvider = playerLifecycleProvider;
  }

  @Override
  public MusicServiceMetadata get() {
    // Returns a new MusicServiceMetadata on every call. Whether instances share a session or
    // context is decided by the providers.
    return newInstance(contextProvider.get(), mediaSessionProvider.get(), playerLifecycleProvider.get());
  }

  public static MusicServiceMetadata_Factory create(Provider<Context> contextProvider,
      Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<IPlayerLifecycle> playerLifecycleProvider) {
    return new MusicServiceMetadata_Factory(contextProvider, mediaSessionProvider, playerLifecycleProvider);
  }

  public static MusicServiceMetadata newInstance(Context context, MediaSessionCompat mediaSession,
      IPlayerLifecycle playerLifecycle) {
    return new MusicServiceMetadata(context, mediaSession, playerLifecycle);
  }
}
