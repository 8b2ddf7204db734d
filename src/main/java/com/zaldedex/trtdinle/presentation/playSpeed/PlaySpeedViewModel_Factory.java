/*
 * Creates a PlaySpeedViewModel from its single MusicPreferencesGateway constructor argument. get
 * resolves the gateway from the provider on every call and hands it to newInstance, so each get
 * call constructs a new view model.
 */
package com.zaldedex.trtdinle.presentation.playSpeed;

import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaySpeedViewModel_Factory implements Factory<PlaySpeedViewModel> {
  private final Provider<MusicPreferencesGateway> musicPreferencesGatewayProvider;

  public PlaySpeedViewModel_Factory(
      Provider<MusicPreferencesGateway> musicPreferencesGatewayProvider) {
    this.musicPreferencesGatewayProvider = musicPreferencesGatewayProvider;
  }

  @Override
  public PlaySpeedViewModel get() {
    return newInstance(musicPreferencesGatewayProvider.get());
  }

  public static PlaySpeedViewModel_Factory create(
      Provider<MusicPreferencesGateway> musicPreferencesGatewayProvider) {
    return new PlaySpeedViewModel_Factory(musicPreferencesGatewayProvider);
  }

  /**
   * Static path for callers that already hold a gateway and need no provider.
   */
  public static PlaySpeedViewModel newInstance(
      MusicPreferencesGateway musicPreferencesGateway) {
    return new PlaySpeedViewModel(musicPreferencesGateway);
  }
}
