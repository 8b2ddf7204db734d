/*
 * Assigns the androidInjector, factory and eventSender fields of a PlaySpeedFragment that already
 * exists. injectMembers takes one value from each stored provider and routes it through the static
 * setters below. PlaySpeedFragment_Factory.get calls those same setters directly, so both paths
 * write the fields the same way.
 */
package com.zaldedex.trtdinle.presentation.playSpeed;

import androidx.lifecycle.ViewModelProvider;

import com.zaldedex.trtdinle.analytics.EventSender;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlaySpeedFragment_MembersInjector implements MembersInjector<PlaySpeedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventSender> eventSenderProvider;

  public PlaySpeedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventSender> eventSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  public static MembersInjector<PlaySpeedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventSender> eventSenderProvider) {
    return new PlaySpeedFragment_MembersInjector(androidInjectorProvider, factoryProvider, eventSenderProvider);
  }

  @Override
  public void injectMembers(PlaySpeedFragment instance) {
    // Order is androidInjector, then factory, then eventSender, with one provider get per call; if
    // a provider throws, the remaining assignments are skipped and those fields stay unset.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
  }

  public static void injectAndroidInjector(PlaySpeedFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // The setters write fields directly, so these fields must be visible from this package rather
    // than private; whatever value is passed, including null, is stored unchecked.
    instance.androidInjector = androidInjector;
  }

  public static void injectFactory(PlaySpeedFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectEventSender(PlaySpeedFragment instance, EventSender eventSender) {
    instance.eventSender = eventSender;
  }
}
