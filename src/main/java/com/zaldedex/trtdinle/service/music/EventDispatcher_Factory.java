/*
 * Supplies EventDispatcher objects built from a Context provider. get reads the context on each
 * call and passes it to newInstance, which calls the constructor, so each get call constructs a
 * new EventDispatcher.
 */
package com.zaldedex.trtdinle.service.music;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDispatcher_Factory implements Factory<EventDispatcher> {
  private final Provider<Context> contextProvider;

  public EventDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventDispatcher get() {
    return newInstance(contextProvider.get());
  }

  public static EventDispatcher_Factory create(Provider<Context> contextProvider) {
    return new EventDispatcher_Factory(contextProvider);
  }

  public static EventDispatcher newInstance(Context context) {
    return new EventDispatcher(context);
  }
}
