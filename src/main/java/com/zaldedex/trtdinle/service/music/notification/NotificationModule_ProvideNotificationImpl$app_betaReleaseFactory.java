/*
 * Supplies one INotification by passing three candidate implementations, each wrapped in a Lazy,
 * to NotificationModule.provideNotificationImpl. Wrapping defers construction, so an
 * implementation the module never calls get() on is never built, along with its Service and
 * MediaSessionCompat lookups. The module picks which to use, and a null choice becomes an
 * exception.
 */
package com.zaldedex.trtdinle.service.music.notification;

import com.zaldedex.trtdinle.service.music.interfaces.INotification;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationImpl$app_betaReleaseFactory implements Factory<INotification> {
  private final Provider<NotificationImpl26> notificationImpl26Provider;

  private final Provider<NotificationImpl24> notificationImpl24Provider;

  /**
   * Supplies the NotificationImpl21 candidate; the field name lacks a suffix but the type fixes
   * which implementation it yields.
   */
  private final Provider<NotificationImpl21> notificationImplProvider;

  public NotificationModule_ProvideNotificationImpl$app_betaReleaseFactory(
      Provider<NotificationImpl26> notificationImpl26Provider,
      Provider<NotificationImpl24> notificationImpl24Provider,
      Provider<NotificationImpl21> notificationImplProvider) {
    this.notificationImpl26Provider = notificationImpl26Provider;
    this.notificationImpl24Provider = notificationImpl24Provider;
    this.notificationImplProvider = notificationImplProvider;
  }

  /**
   * New Lazy wrappers are made on every call, so a resolved implementation is not shared across
   * separate get() calls. Within one Lazy, DoubleCheck runs its provider at most once.
   */
  @Override
  public INotification get() {
    return provideNotificationImpl$app_betaRelease(DoubleCheck.lazy(notificationImpl26Provider), DoubleCheck.lazy(notificationImpl24Provider), DoubleCheck.lazy(notificationImplProvider));
  }

  public static NotificationModule_ProvideNotificationImpl$app_betaReleaseFactory create(
      Provider<NotificationImpl26> notificationImpl26Provider,
      Provider<NotificationImpl24> notificationImpl24Provider,
      Provider<NotificationImpl21> notificationImplProvider) {
    return new NotificationModule_ProvideNotificationImpl$app_betaReleaseFactory(notificationImpl26Provider, notificationImpl24Provider, notificationImplProvider);
  }

  /**
   * The arguments keep the same order as the module method expects, 26, 24 then 21; swapping them
   * would hand the module the wrong implementations.
   */
  public static INotification provideNotificationImpl$app_betaRelease(
      Lazy<NotificationImpl26> notificationImpl26,
      Lazy<NotificationImpl24> notificationImpl24,
      Lazy<NotificationImpl21> notificationImpl) {
    INotification instance = NotificationModule.provideNotificationImpl$app_betaRelease(notificationImpl26, notificationImpl24, notificationImpl);
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
