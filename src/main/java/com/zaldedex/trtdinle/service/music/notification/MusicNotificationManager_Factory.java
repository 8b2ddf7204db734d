/*
 * Builds MusicNotificationManager from a Service, an INotification implementation and an
 * IPlayerLifecycle. All three are taken from their providers eagerly inside get(), in declaration
 * order, and handed straight to the constructor. No instance is kept, so each get() yields a
 * separate manager.
 */
package com.zaldedex.trtdinle.service.music.notification;

import android.app.Service;

import com.zaldedex.trtdinle.service.music.interfaces.INotification;
import com.zaldedex.trtdinle.service.music.interfaces.IPlayerLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicNotificationManager_Factory implements Factory<MusicNotificationManager> {
  private final Provider<Service> serviceProvider;

  private final Provider<INotification> notificationImplProvider;

  private final Provider<IPlayerLifecycle> playerLifecycleProvider;

  public MusicNotificationManager_Factory(Provider<Service> serviceProvider,
      Provider<INotification> notificationImplProvider,
      Provider<IPlayerLifecycle> playerLifecycleProvider) {
    this.serviceProvider = serviceProvider;
    this.notificationImplProvider = notificationImplProvider;
    this.playerLifecycleProvider = playerLifecycleProvider;
  }

  /**
   * A failure in any provider propagates out, and providers after it are not called.
   */
  @Override
  public MusicNotificationManager get() {
    return newInstance(serviceProvider.get(), notificationImplProvider.get(), playerLifecycleProvider.get());
  }

  public static MusicNotificationManager_Factory create(Provider<Service> serviceProvider,
      Provider<INotification> notificationImplProvider,
      Provider<IPlayerLifecycle> playerLifecycleProvider) {
    return new MusicNotificationManager_Factory(serviceProvider, notificationImplProvider, playerLifecycleProvider);
  }

  /**
   * Takes resolved dependencies directly, for use where the graph is bypassed.
   */
  public static MusicNotificationManager newInstance(Service service,
      INotification notificationImpl, IPlayerLifecycle playerLifecycle) {
    return new MusicNotificationManager(service, notificationImpl, playerLifecycle);
  }
}
