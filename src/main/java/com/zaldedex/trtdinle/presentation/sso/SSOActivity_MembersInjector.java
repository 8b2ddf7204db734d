/*
 * Fills the fields of an existing SSOActivity. It sets the dispatching android injector through
 * BaseActivity's setter, then the preferences gateway and Firebase analytics through this class's
 * own static setters. The constructor and create() only store providers, and nothing is fetched
 * until injectMembers. DaggerSSOActivityComponent calls the static setters directly with values
 * instead of going through the providers.
 */
package com.zaldedex.trtdinle.presentation.sso;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;
import com.zaldedex.trtdinle.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SSOActivity_MembersInjector implements MembersInjector<SSOActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppPreferencesGateway> prefsProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public SSOActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppPreferencesGateway> prefsProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SSOActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppPreferencesGateway> prefsProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return new SSOActivity_MembersInjector(androidInjectorProvider, prefsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SSOActivity instance) {
    // The base class field goes first, then the subclass fields; each setter only assigns, so the
    // order mirrors the class hierarchy rather than a dependency between values.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Writes straight to the field, so prefs must be visible from this package; a null value is
  // stored unchecked here.
  public static void injectPrefs(SSOActivity instance, AppPreferencesGateway prefs) {
    instance.prefs = prefs;
  }

  public static void injectAnalytics(SSOActivity instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }
}
