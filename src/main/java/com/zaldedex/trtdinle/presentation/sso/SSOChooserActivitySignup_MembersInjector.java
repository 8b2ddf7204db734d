/*
 * Fills an existing SSOChooserActivitySignup with four dependencies. The dispatching android
 * injector goes through BaseActivity's setter, then a ViewModelProvider.Factory, Firebase
 * analytics and an EventSender go through static setters here. The providers are stored at
 * construction and each is read once per injectMembers call. DaggerSSOChooserActivityComponent
 * bypasses the providers and calls the static setters with values it builds itself, so a field
 * added here is set on that path only if the component also calls its setter.
 */
package com.zaldedex.trtdinle.presentation.sso;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SSOChooserActivitySignup_MembersInjector implements MembersInjector<SSOChooserActivitySignup> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  // Kept apart from analyticsProvider; the component builds the EventSender from the same
  // firebaseAnalytics() accessor, so the activity holds both the analytics object and a wrapper
  // around it.
  private final Provider<EventSender> eventSenderProvider;

  public SSOChooserActivitySignup_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<EventSender> eventSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  public static MembersInjector<SSOChooserActivitySignup> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<EventSender> eventSenderProvider) {
    return new SSOChooserActivitySignup_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider, eventSenderProvider);
  }

  @Override
  public void injectMembers(SSOChooserActivitySignup instance) {
    // Order follows the class hierarchy: the base activity field first, then this activity's three
    // fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
  }

  // In DaggerSSOChooserActivityComponent the value passed here is an AppViewModelFactory whose map
  // holds only SSOChooserViewModel.
  public static void injectViewModelFactory(SSOChooserActivitySignup instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(SSOChooserActivitySignup instance,
      FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEventSender(SSOChooserActivitySignup instance, EventSender eventSender) {
    instance.eventSender = eventSender;
  }
}
