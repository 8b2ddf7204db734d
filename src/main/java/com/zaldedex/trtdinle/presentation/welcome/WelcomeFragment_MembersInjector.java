/*
 * Injects an existing WelcomeFragment in three steps. First comes the android injector from the
 * support library's DaggerFragment injector, then analytics from the BaseFragment injector, then
 * the event sender through this class's own setter. The three providers are supplied once through
 * create and read again on every injectMembers call. The static injectEventSender is shared with
 * WelcomeFragment_Factory and the component's fragment subcomponent.
 */
package com.zaldedex.trtdinle.presentation.welcome;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<EventSender> eventSenderProvider;

  public WelcomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<EventSender> eventSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<EventSender> eventSenderProvider) {
    return new WelcomeFragment_MembersInjector(androidInjectorProvider, analyticsProvider, eventSenderProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // Superclass fields come first and the fragment's own field comes last; each provider is read
    // once per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
  }

  /**
   * The field is assigned directly with no null check, so whatever the caller passes is stored.
   */
  public static void injectEventSender(WelcomeFragment instance, EventSender eventSender) {
    instance.eventSender = eventSender;
  }
}
