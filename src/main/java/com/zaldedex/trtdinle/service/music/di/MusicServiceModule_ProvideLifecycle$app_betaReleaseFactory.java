/*
 * Supplies a Lifecycle for a MusicService by calling the static
 * MusicServiceModule.provideLifecycle. Unlike the companion variant, it holds no module instance,
 * only the service provider.
 */
package com.zaldedex.trtdinle.service.music.di;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.service.music.MusicService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicServiceModule_ProvideLifecycle$app_betaReleaseFactory implements Factory<Lifecycle> {
  private final Provider<MusicService> instanceProvider;

  public MusicServiceModule_ProvideLifecycle$app_betaReleaseFactory(
      Provider<MusicService> instanceProvider) {
    this.instanceProvider = instanceProvider;
  }

  /**
   * Resolves the service anew on each call and caches nothing.
   */
  @Override
  public Lifecycle get() {
    return provideLifecycle$app_betaRelease(instanceProvider.get());
  }

  public static MusicServiceModule_ProvideLifecycle$app_betaReleaseFactory create(
      Provider<MusicService> instanceProvider) {
    return new MusicServiceModule_ProvideLifecycle$app_betaReleaseFactory(instanceProvider);
  }

  public static Lifecycle provideLifecycle$app_betaRelease(MusicService service) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(MusicServiceModule.provideLifecycle$app_betaRelease(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
