/*
 * Builds a PlaySpeedFragment and fills its three injected fields from providers held since
 * construction. get creates the fragment through newInstance, then passes each dependency to the
 * static setters of PlaySpeedFragment_MembersInjector, so field assignment is written once and
 * shared with injection of fragments created elsewhere.
 */
package com.zaldedex.trtdinle.presentation.playSpeed;

import androidx.lifecycle.ViewModelProvider;

import com.zaldedex.trtdinle.analytics.EventSender;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaySpeedFragment_Factory implements Factory<PlaySpeedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventSender> eventSenderProvider;

  public PlaySpeedFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventSender> eventSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public PlaySpeedFragment get() {
    // The fragment starts with its no-argument constructor, and its fields stay unset until the
    // three setter calls below; each provider is asked for a value once per get call.
    PlaySpeedFragment instance = newInstance();
    PlaySpeedFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    PlaySpeedFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    PlaySpeedFragment_MembersInjector.injectEventSender(instance, eventSenderProvider.get());
    return instance;
  }

  public static PlaySpeedFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventSender> eventSenderProvider) {
    return new PlaySpeedFragment_Factory(androidInjectorProvider, factoryProvider, eventSenderProvider);
  }

  /**
   * Kept apart from get so a caller can build a bare fragment without resolving any provider.
   */
  public static PlaySpeedFragment newInstance() {
    return new PlaySpeedFragment();
  }
}
