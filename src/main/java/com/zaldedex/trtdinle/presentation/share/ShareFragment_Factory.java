/*
 * Builds a ShareFragment and fills its four injected fields from the providers held here. get()
 * first creates the fragment with its no-argument constructor. It then passes each provider's
 * value to the matching static setter on ShareFragment_MembersInjector, so the fragment is fully
 * populated before it is returned. Each call to get() asks every provider again, so whether two
 * fragments share a dependency depends on the providers passed in.
 */
package com.zaldedex.trtdinle.presentation.share;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareFragment_Factory implements Factory<ShareFragment> {
  /**
   * Supplies the dispatching injector stored on the fragment; each of the other three fields
   * likewise feeds one fragment field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<EventSender> eventSenderProvider;

  public ShareFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<EventSender> eventSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public ShareFragment get() {
    // The fragment is created bare first because its fields are set after construction, not
    // through its constructor.
    ShareFragment instance = newInstance();
    ShareFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ShareFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    ShareFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ShareFragment_MembersInjector.injectEventSender(instance, eventSenderProvider.get());
    return instance;
  }

  public static ShareFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<EventSender> eventSenderProvider) {
    // Only wraps the providers; no provider is called until get().
    return new ShareFragment_Factory(androidInjectorProvider, factoryProvider, analyticsProvider, eventSenderProvider);
  }

  public static ShareFragment newInstance() {
    return new ShareFragment();
  }
}
