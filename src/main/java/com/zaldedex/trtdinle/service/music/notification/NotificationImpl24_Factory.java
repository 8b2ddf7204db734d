/*
 * Builds NotificationImpl24 from a Service and a MediaSessionCompat, both resolved eagerly inside
 * get(). Each call produces a new object and nothing is cached.
 */
package com.zaldedex.trtdinle.service.music.notification;

import android.app.Service;
import android.support.v4.media.session.MediaSessionCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationImpl24_Factory implements Factory<NotificationImpl24> {
  private final Provider<Service> serviceProvider;

  private final Provider<MediaSessionCompat> mediaSessionProvider;

  public NotificationImpl24_Factory(Provider<Service> serviceProvider,
      Provider<MediaSessionCompat> mediaSessionProvider) {
    this.serviceProvider = serviceProvider;
    this.mediaSessionProvider = mediaSessionProvider;
  }

  /**
   * The service is fetched before the session, and an exception from either provider aborts
   * construction.
   */
  @Override
  public NotificationImpl24 get() {
    return newInstance(serviceProvider.get(), mediaSessionProvider.get());
  }

  public static NotificationImpl24_Factory create(Provider<Service> serviceProvider,
      Provider<MediaSessionCompat> mediaSessionProvider) {
    return new NotificationImpl24_Factory(serviceProvider, mediaSessionProvider);
  }

  /**
   * Static entry point that constructs from values already in hand, without providers.
   */
  public static NotificationImpl24 newInstance(Service service,
      MediaSessionCompat mediaSession) {
    return new NotificationImpl24(service, mediaSession);
  }
}
