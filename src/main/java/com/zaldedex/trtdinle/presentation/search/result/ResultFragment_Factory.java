/*
 * Creates a ResultFragment with its no-argument constructor, then sets four fields from stored
 * providers: the dispatching Android injector, analytics, the ViewModel factory and the event
 * sender. Providers are only held at construction and are queried on every get(). As a result,
 * each call returns a new fragment carrying whatever those providers yield at that moment. The
 * field setters are the static ones on the members injectors, so this path and
 * ResultFragment_MembersInjector assign fields identically.
 */
package com.zaldedex.trtdinle.presentation.search.result;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultFragment_Factory implements Factory<ResultFragment> {
  /**
   * None of these providers is called until get() runs; constructing the factory resolves no
   * dependency.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventSender> eventSenderProvider;

  public ResultFragment_Factory(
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
  public ResultFragment get() {
    // Fields are set only after the constructor returns, so ResultFragment's constructor must not
    // rely on them. Order: DaggerFragment's injector field, then BaseFragment's analytics, then
    // ResultFragment's own two fields.
    ResultFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ResultFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ResultFragment_MembersInjector.injectEventSender(instance, eventSenderProvider.get());
    return instance;
  }

  public static ResultFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventSender> eventSenderProvider) {
    return new ResultFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider, eventSenderProvider);
  }

  /**
   * Builds a bare fragment with no fields set, for callers that will supply the dependencies
   * themselves.
   */
  public static ResultFragment newInstance() {
    return new ResultFragment();
  }
}
