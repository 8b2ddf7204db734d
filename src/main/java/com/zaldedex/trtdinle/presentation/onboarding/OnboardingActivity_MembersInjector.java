/*
 * Fills the injectable fields of an OnboardingActivity: the Android injector declared on its base
 * activity, a ViewModelProvider.Factory and a FirebaseAnalytics instance. injectMembers fetches
 * one value from each stored provider and writes it through the static inject helpers, which
 * assign the activity's fields directly. The component class in the di package calls these helpers
 * itself, with values it builds, rather than going through an instance of this injector.
 */
package com.zaldedex.trtdinle.presentation.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link OnboardingActivity}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public OnboardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new OnboardingActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The base-class field is set first, through the base activity's injector, and the two fields
    // of this activity follow. The direct assignments below require those fields to be writable
    // from this package.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(OnboardingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(OnboardingActivity instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }
}
