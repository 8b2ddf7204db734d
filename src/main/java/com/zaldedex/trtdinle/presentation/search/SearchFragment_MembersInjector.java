/*
 * Fills the four injected fields of a SearchFragment that already exists. injectMembers sets the
 * DaggerFragment android injector and the BaseFragment analytics field first, then this class's
 * ViewModel factory and EventSender, taking each value from its provider when the call runs. The
 * two static setters write SearchFragment's fields directly, and SearchFragment_Factory.get() also
 * calls them, so both the constructing and the injecting paths share one assignment point per
 * field.
 */
package com.zaldedex.trtdinle.presentation.search;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventSender> eventSenderProvider;

  public SearchFragment_MembersInjector(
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
   * Only wraps the providers; values are fetched later, in injectMembers.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventSender> eventSenderProvider) {
    return new SearchFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider, eventSenderProvider);
  }

  /**
   * Providers are queried on every call, so a repeated injection may swap in different objects for
   * unscoped bindings.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    // Superclass fields first, then this class's fields. A provider that throws leaves the earlier
    // fields already written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
  }

  /**
   * Plain field write; viewModelFactory must be reachable from this package, and null is stored
   * without a check.
   */
  public static void injectViewModelFactory(SearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Also a direct write, shared with SearchFragment_Factory.get(); null passes through unchanged.
   */
  public static void injectEventSender(SearchFragment instance, EventSender eventSender) {
    instance.eventSender = eventSender;
  }
}
