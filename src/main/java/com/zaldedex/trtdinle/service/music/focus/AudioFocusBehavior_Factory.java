/*
 * Builds AudioFocusBehavior from a Context, an IPlayer and an IMaxAllowedPlayerVolume. The context
 * and volume are resolved at once, while the player is wrapped in a Lazy and is not built until
 * AudioFocusBehavior first calls get() on it.
 */
package com.zaldedex.trtdinle.service.music.focus;

import android.content.Context;

import com.zaldedex.trtdinle.service.music.interfaces.IMaxAllowedPlayerVolume;
import com.zaldedex.trtdinle.service.music.interfaces.IPlayer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioFocusBehavior_Factory implements Factory<AudioFocusBehavior> {
  private final Provider<Context> contextProvider;

  private final Provider<IPlayer> playerProvider;

  private final Provider<IMaxAllowedPlayerVolume> volumeProvider;

  public AudioFocusBehavior_Factory(Provider<Context> contextProvider,
      Provider<IPlayer> playerProvider, Provider<IMaxAllowedPlayerVolume> volumeProvider) {
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
    this.volumeProvider = volumeProvider;
  }

  /**
   * Every call yields a new AudioFocusBehavior and a new Lazy. DoubleCheck.lazy calls
   * playerProvider at most once per Lazy and returns the cached player after that.
   */
  @Override
  public AudioFocusBehavior get() {
    return newInstance(contextProvider.get(), DoubleCheck.lazy(playerProvider), volumeProvider.get());
  }

  public static AudioFocusBehavior_Factory create(Provider<Context> contextProvider,
      Provider<IPlayer> playerProvider, Provider<IMaxAllowedPlayerVolume> volumeProvider) {
    return new AudioFocusBehavior_Factory(contextProvider, playerProvider, volumeProvider);
  }

  /**
   * Takes an existing Lazy, so a caller outside the graph decides how and when the player gets
   * resolved.
   */
  public static AudioFocusBehavior newInstance(Context context, Lazy<IPlayer> player,
      IMaxAllowedPlayerVolume volume) {
    return new AudioFocusBehavior(context, player, volume);
  }
}
