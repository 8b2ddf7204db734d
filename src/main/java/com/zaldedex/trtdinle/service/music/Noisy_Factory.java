/*
 * Supplies Noisy objects built from a Context and an EventDispatcher. get resolves the context
 * provider first, then the event dispatcher provider, and passes both to newInstance, which calls
 * the Noisy constructor. Each get call therefore builds a new Noisy with newly requested
 * dependencies.
 */
package com.zaldedex.trtdinle.service.music;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Noisy_Factory implements Factory<Noisy> {
  private final Provider<Context> contextProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public Noisy_Factory(Provider<Context> contextProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public Noisy get() {
    return newInstance(contextProvider.get(), eventDispatcherProvider.get());
  }

  public static Noisy_Factory create(Provider<Context> contextProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new Noisy_Factory(contextProvider, eventDispatcherProvider);
  }

  public static Noisy newInstance(Context context, EventDispatcher eventDispatcher) {
    return new Noisy(context, eventDispatcher);
  }
}
