/*
 * Provides MediaSessionQueue instances built from a Lifecycle and a MediaSessionCompat. Both
 * providers are captured at construction and resolved inside get(), lifecycle first, and the
 * results are handed to newInstance. The static create and newInstance methods let wiring code
 * obtain the factory or the finished object without calling a constructor itself.
 */
package com.zaldedex.trtdinle.service.music.queue;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaSessionQueue_Factory implements Factory<MediaSessionQueue> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<MediaSessionCompat> mediaSessionProvider;

  public MediaSessionQueue_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<MediaSessionCompat> mediaSessionProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mediaSessionProvider = mediaSessionProvider;
  }

  @Override
  public MediaSessionQueue get() {
    // No instance is kept here, so two calls produce two separate queues.
    return newInstance(lifecycleProvider.get(), mediaSessionProvider.get());
  }

  public static MediaSessionQueue_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<MediaSessionCompat> mediaSessionProvider) {
    return new MediaSessionQueue_Factory(lifecycleProvider, mediaSessionProvider);
  }

  public static MediaSessionQueue newInstance(Lifecycle lifecycle,
      MediaSessionCompat mediaSession) {
    return new MediaSessionQueue(lifecycle, mediaSession);
  }
}
