/*
 * Supplies a MediaSessionCompat for a MusicService through the static
 * MusicServiceModule.provideMediaSession. Only a service provider is held, and the result is
 * null-checked before it is returned.
 */
package com.zaldedex.trtdinle.service.music.di;

import android.support.v4.media.session.MediaSessionCompat;

import com.zaldedex.trtdinle.service.music.MusicService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicServiceModule_ProvideMediaSession$app_betaReleaseFactory implements Factory<MediaSessionCompat> {
  private final Provider<MusicService> instanceProvider;

  public MusicServiceModule_ProvideMediaSession$app_betaReleaseFactory(
      Provider<MusicService> instanceProvider) {
    this.instanceProvider = instanceProvider;
  }

  /**
   * Nothing is memoized here, so each call reaches the module method again with a freshly resolved
   * service.
   */
  @Override
  public MediaSessionCompat get() {
    return provideMediaSession$app_betaRelease(instanceProvider.get());
  }

  public static MusicServiceModule_ProvideMediaSession$app_betaReleaseFactory create(
      Provider<MusicService> instanceProvider) {
    return new MusicServiceModule_ProvideMediaSession$app_betaReleaseFactory(instanceProvider);
  }

  public static MediaSessionCompat provideMediaSession$app_betaRelease(MusicService service) {
    // A null session from the module surfaces here as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(MusicServiceModule.provideMediaSession$app_betaRelease(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
