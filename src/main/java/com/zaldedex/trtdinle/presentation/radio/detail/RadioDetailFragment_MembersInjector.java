/*
 * Injects the four fields of an existing RadioDetailFragment that was not built through
 * RadioDetailFragment_Factory. injectMembers first fills the fields owned by the base classes
 * using their injectors' helpers. It then sets the two fields declared by this fragment through
 * its own static setters, which the factory also uses. Each call reads all four providers, so
 * injecting twice replaces every value.
 */
package com.zaldedex.trtdinle.presentation.radio.detail;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RadioDetailFragment_MembersInjector implements MembersInjector<RadioDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventSender> eventSenderProvider;

  public RadioDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventSender> eventSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  public static MembersInjector<RadioDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventSender> eventSenderProvider) {
    return new RadioDetailFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider, eventSenderProvider);
  }

  /**
   * Fragment-level fields come after base-level ones, with the view model factory set before the
   * event sender.
   */
  @Override
  public void injectMembers(RadioDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
  }

  /**
   * Plain field write; viewModelFactory must be accessible from this package, and a null argument
   * is stored unchanged.
   */
  public static void injectViewModelFactory(RadioDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct write for eventSender, independent of the analytics object set on the base
   * fragment.
   */
  public static void injectEventSender(RadioDetailFragment instance, EventSender eventSender) {
    instance.eventSender = eventSender;
  }
}
