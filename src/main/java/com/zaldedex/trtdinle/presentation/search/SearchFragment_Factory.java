/*
 * Builds a SearchFragment with its no-argument constructor, then sets four injected fields: the
 * dispatching android injector, analytics, the ViewModel factory and the EventSender. Each get()
 * returns a new fragment and asks every provider for a value in that order. The assignments go
 * through the static setters of DaggerFragment_MembersInjector, BaseFragment_MembersInjector and
 * SearchFragment_MembersInjector, so this path writes fields exactly as
 * SearchFragment_MembersInjector.injectMembers does.
 */
package com.zaldedex.trtdinle.presentation.search;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFragment_Factory implements Factory<SearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The only dependency here that the dashboard fragment lacks; it is read on each get().
   */
  private final Provider<EventSender> eventSenderProvider;

  public SearchFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventSender> eventSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public SearchFragment get() {
    // Construction comes first because every step after it writes into this instance.
    SearchFragment instance = newInstance();
    // Inherited fields are set before this class's own fields. If a provider throws, get() exits
    // and the partly injected fragment is dropped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SearchFragment_MembersInjector.injectEventSender(instance, eventSenderProvider.get());
    return instance;
  }

  /**
   * Stores the four providers unchanged; nothing is resolved here.
   */
  public static SearchFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventSender> eventSenderProvider) {
    return new SearchFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider, eventSenderProvider);
  }

  /**
   * Constructs without injection, so all four fields stay unset until the setters run.
   */
  public static SearchFragment newInstance() {
    return new SearchFragment();
  }
}
