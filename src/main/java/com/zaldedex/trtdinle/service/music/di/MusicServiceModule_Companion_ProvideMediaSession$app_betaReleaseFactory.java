/*
 * Supplies a MediaSessionCompat for a MusicService through an instance method on a held
 * MusicServiceModule.Companion. Each get() pulls the service from its provider, and the static
 * helper delegates to the companion and rejects a null session.
 */
package com.zaldedex.trtdinle.service.music.di;

import android.support.v4.media.session.MediaSessionCompat;

import com.zaldedex.trtdinle.service.music.MusicService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicServiceModule_Companion_ProvideMediaSession$app_betaReleaseFactory implements Factory<MediaSessionCompat> {
  private final MusicServiceModule.Companion module;

  private final Provider<MusicService> instanceProvider;

  public MusicServiceModule_Companion_ProvideMediaSession$app_betaReleaseFactory(
      MusicServiceModule.Companion module, Provider<MusicService> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  /**
   * No caching happens here, so every call asks the companion for a session again; whether it is
   * the same object depends on the companion and on the service provider.
   */
  @Override
  public MediaSessionCompat get() {
    return provideMediaSession$app_betaRelease(module, instanceProvider.get());
  }

  public static MusicServiceModule_Companion_ProvideMediaSession$app_betaReleaseFactory create(
      MusicServiceModule.Companion module, Provider<MusicService> instanceProvider) {
    return new MusicServiceModule_Companion_ProvideMediaSession$app_betaReleaseFactory(module, instanceProvider);
  }

  /**
   * Callable without a factory instance when the module and service are already at hand.
   */
  public static MediaSessionCompat provideMediaSession$app_betaRelease(
      MusicServiceModule.Companion instance, MusicService service) {
    // A null return throws NullPointerException with the given message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideMediaSession$app_betaRelease(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
