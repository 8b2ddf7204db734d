/*
 * Supplies MediaButton objects, each built around an EventDispatcher taken from the held provider.
 * create and the constructor only store the provider; nothing is resolved until get, which calls
 * newInstance and so builds a new MediaButton on every call.
 */
package com.zaldedex.trtdinle.service.music;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaButton_Factory implements Factory<MediaButton> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public MediaButton_Factory(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public MediaButton get() {
    return newInstance(eventDispatcherProvider.get());
  }

  public static MediaButton_Factory create(Provider<EventDispatcher> eventDispatcherProvider) {
    return new MediaButton_Factory(eventDispatcherProvider);
  }

  public static MediaButton newInstance(EventDispatcher eventDispatcher) {
    return new MediaButton(eventDispatcher);
  }
}
