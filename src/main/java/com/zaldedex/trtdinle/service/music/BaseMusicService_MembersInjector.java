/*
 * Sets the player and notification manager fields of a BaseMusicService from two providers,
 * reading each provider once per injectMembers call. MusicService_MembersInjector also calls these
 * static setters, so the base-class fields of a subclass are assigned in this one place.
 */
package com.zaldedex.trtdinle.service.music;

import com.zaldedex.trtdinle.service.music.interfaces.IPlayer;
import com.zaldedex.trtdinle.service.music.notification.MusicNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMusicService_MembersInjector implements MembersInjector<BaseMusicService> {
  private final Provider<IPlayer> playerProvider;

  private final Provider<MusicNotificationManager> notificationProvider;

  public BaseMusicService_MembersInjector(Provider<IPlayer> playerProvider,
      Provider<MusicNotificationManager> notificationProvider) {
    this.playerProvider = playerProvider;
    this.notificationProvider = notificationProvider;
  }

  public static MembersInjector<BaseMusicService> create(Provider<IPlayer> playerProvider,
      Provider<MusicNotificationManager> notificationProvider) {
    return new BaseMusicService_MembersInjector(playerProvider, notificationProvider);
  }

  @Override
  public void injectMembers(BaseMusicService instance) {
    injectPlayer(instance, playerProvider.get());
    injectNotification(instance, notificationProvider.get());
  }

  /**
   * Writes the package-visible field directly; no null check is made, so a null player is stored
   * as is.
   */
  public static void injectPlayer(BaseMusicService instance, IPlayer player) {
    instance.player = player;
  }

  public static void injectNotification(BaseMusicService instance,
      MusicNotificationManager notification) {
    instance.notification = notification;
  }
}
