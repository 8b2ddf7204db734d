/*
 * Constructs RadioDetailFragment objects and injects four fields: the inherited dagger-android
 * injector and analytics instance, then the fragment's own view model factory and event sender.
 * The fragment's own fields are written through the static setters of
 * RadioDetailFragment_MembersInjector, so a change to how either is set applies to both
 * construction and later injection. Providers are stored once at construction and queried on every
 * get().
 */
package com.zaldedex.trtdinle.presentation.radio.detail;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioDetailFragment_Factory implements Factory<RadioDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the fragment's EventSender, fetched separately from the FirebaseAnalytics instance
   * the base fragment receives.
   */
  private final Provider<EventSender> eventSenderProvider;

  public RadioDetailFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventSender> eventSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  /**
   * Sets the base-class injector first, then the base fragment's analytics, then the view model
   * factory, then the event sender. Each provider is read once per fragment.
   */
  @Override
  public RadioDetailFragment get() {
    RadioDetailFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RadioDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RadioDetailFragment_MembersInjector.injectEventSender(instance, eventSenderProvider.get());
    return instance;
  }

  public static RadioDetailFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventSender> eventSenderProvider) {
    return new RadioDetailFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider, eventSenderProvider);
  }

  /**
   * Constructor only; no fields are injected.
   */
  public static RadioDetailFragment newInstance() {
    return new RadioDetailFragment();
  }
}
