/*
 * Fills the injectable fields of a ResultFragment that already exists, such as one the system
 * recreated, instead of constructing a new one. injectMembers pulls one value from each of four
 * providers and hands it to a setter. The DaggerFragment and BaseFragment member injectors handle
 * the inherited fields, and the two static setters here handle the fragment's own.
 * ResultFragment_Factory calls those same static setters.
 */
package com.zaldedex.trtdinle.presentation.search.result;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  /**
   * Kept for the lifetime of this injector; each injectMembers call asks every provider again
   * rather than caching a value.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventSender> eventSenderProvider;

  public ResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventSender> eventSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  public static MembersInjector<ResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventSender> eventSenderProvider) {
    return new ResultFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider, eventSenderProvider);
  }

  /**
   * Runs four assignments in order: inherited injector, inherited analytics, then viewModelFactory
   * and eventSender. No null check is made, so whatever a provider returns is stored as-is.
   */
  @Override
  public void injectMembers(ResultFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
  }

  /**
   * Writes the field directly instead of calling a setter, so viewModelFactory must be non-private
   * and visible within this package.
   */
  public static void injectViewModelFactory(ResultFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns eventSender without validation. This is the only place in the document that sets that
   * field, and both injection paths go through it.
   */
  public static void injectEventSender(ResultFragment instance, EventSender eventSender) {
    instance.eventSender = eventSender;
  }
}
