/*
 * Supplies an androidx Lifecycle for a MusicService by calling provideLifecycle on a held
 * MusicServiceModule.Companion instance. get() resolves the service, the static helper calls the
 * companion, and a null result is turned into an exception.
 */
package com.zaldedex.trtdinle.service.music.di;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.service.music.MusicService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicServiceModule_Companion_ProvideLifecycle$app_betaReleaseFactory implements Factory<Lifecycle> {
  private final MusicServiceModule.Companion module;

  private final Provider<MusicService> instanceProvider;

  public MusicServiceModule_Companion_ProvideLifecycle$app_betaReleaseFactory(
      MusicServiceModule.Companion module, Provider<MusicService> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  /**
   * The service is requested from instanceProvider on every call and nothing is cached here, so
   * scoping depends on that provider.
   */
  @Override
  public Lifecycle get() {
    return provideLifecycle$app_betaRelease(module, instanceProvider.get());
  }

  public static MusicServiceModule_Companion_ProvideLifecycle$app_betaReleaseFactory create(
      MusicServiceModule.Companion module, Provider<MusicService> instanceProvider) {
    return new MusicServiceModule_Companion_ProvideLifecycle$app_betaReleaseFactory(module, instanceProvider);
  }

  public static Lifecycle provideLifecycle$app_betaRelease(MusicServiceModule.Companion instance,
      MusicService service) {
    // checkNotNull throws NullPointerException with this message if the companion returns null, so
    // callers never see a null Lifecycle.
    return Preconditions.checkNotNull(instance.provideLifecycle$app_betaRelease(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
