/*
 * Creates a CrossFadePlayerSwitcher from two CrossFadePlayer providers. On each get() it resolves
 * playerOne before playerTwo and passes both to the constructor through newInstance.
 */
package com.zaldedex.trtdinle.service.music.player.crossfade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossFadePlayerSwitcher_Factory implements Factory<CrossFadePlayerSwitcher> {
  /**
   * The two providers have the same type, so the switcher receives two distinct players only if
   * the providers hand out distinct objects; this factory does not check that.
   */
  private final Provider<CrossFadePlayer> playerOneProvider;

  private final Provider<CrossFadePlayer> playerTwoProvider;

  public CrossFadePlayerSwitcher_Factory(Provider<CrossFadePlayer> playerOneProvider,
      Provider<CrossFadePlayer> playerTwoProvider) {
    this.playerOneProvider = playerOneProvider;
    this.playerTwoProvider = playerTwoProvider;
  }

  @Override
  public CrossFadePlayerSwitcher get() {
    return newInstance(playerOneProvider.get(), playerTwoProvider.get());
  }

  public static CrossFadePlayerSwitcher_Factory create(Provider<CrossFadePlayer> playerOneProvider,
      Provider<CrossFadePlayer> playerTwoProvider) {
    return new CrossFadePlayerSwitcher_Factory(playerOneProvider, playerTwoProvider);
  }

  public static CrossFadePlayerSwitcher newInstance(CrossFadePlayer playerOne,
      CrossFadePlayer playerTwo) {
    return new CrossFadePlayerSwitcher(playerOne, playerTwo);
  }
}
