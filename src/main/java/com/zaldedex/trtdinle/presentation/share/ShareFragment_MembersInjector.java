/*
 * Sets the four injectable fields of an already constructed ShareFragment. injectMembers pulls one
 * value from each provider held here and hands it to a static setter that writes straight into the
 * fragment's field. ShareFragment_Factory also calls the same static setters, so both paths write
 * the fields through one place. Because the setters assign the fields directly, those fields must
 * be visible to this package.
 */
package com.zaldedex.trtdinle.presentation.share;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<EventSender> eventSenderProvider;

  /**
   * Stores the providers without calling them; values are fetched only when injectMembers runs.
   */
  public ShareFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<EventSender> eventSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  public static MembersInjector<ShareFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<EventSender> eventSenderProvider) {
    return new ShareFragment_MembersInjector(androidInjectorProvider, factoryProvider, analyticsProvider, eventSenderProvider);
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
  }

  public static void injectAndroidInjector(ShareFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Overwrites any earlier value, and a null argument is stored as is.
    instance.androidInjector = androidInjector;
  }

  public static void injectFactory(ShareFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAnalytics(ShareFragment instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEventSender(ShareFragment instance, EventSender eventSender) {
    instance.eventSender = eventSender;
  }
}
