/*
 * Fills the four injectable fields of App from providers. injectMembers pulls one value from each
 * provider in a fixed order and stores it through a static setter. The static setters also let a
 * component that builds the values itself, as DaggerAppComponent does, write the fields without a
 * MembersInjector instance. The direct assignments require those App fields to be accessible from
 * this package.
 */
package com.zaldedex.trtdinle.app;

import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.SavePlayDurationAnalyticsUseCase;
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Yields the dispatching injector that injectAndroidInjector stores in App.androidInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EventSender> eventSenderProvider;

  private final Provider<SavePlayDurationAnalyticsUseCase> savePlayDurationAnalyticsUseCaseProvider;

  private final Provider<AppPreferencesGateway> appPreferencesGatewayProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<SavePlayDurationAnalyticsUseCase> savePlayDurationAnalyticsUseCaseProvider,
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.savePlayDurationAnalyticsUseCaseProvider = savePlayDurationAnalyticsUseCaseProvider;
    this.appPreferencesGatewayProvider = appPreferencesGatewayProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector<App> and not on this
   * class.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<SavePlayDurationAnalyticsUseCase> savePlayDurationAnalyticsUseCaseProvider,
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider) {
    return new App_MembersInjector(androidInjectorProvider, eventSenderProvider, savePlayDurationAnalyticsUseCaseProvider, appPreferencesGatewayProvider);
  }

  /**
   * Each provider's get is called once per injection. Whether repeated injections store the same
   * objects depends on how each provider is scoped. If a provider throws, the fields after it in
   * this order stay unset.
   */
  @Override
  public void injectMembers(App instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
    injectSavePlayDurationAnalyticsUseCase(instance, savePlayDurationAnalyticsUseCaseProvider.get());
    injectAppPreferencesGateway(instance, appPreferencesGatewayProvider.get());
  }

  /**
   * Plain field writes with no null check, so passing null leaves the matching App field null.
   */
  public static void injectAndroidInjector(App instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectEventSender(App instance, EventSender eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectSavePlayDurationAnalyticsUseCase(App instance,
      SavePlayDurationAnalyticsUseCase savePlayDurationAnalyticsUseCase) {
    instance.savePlayDurationAnalyticsUseCase = savePlayDurationAnalyticsUseCase;
  }

  public static void injectAppPreferencesGateway(App instance,
      AppPreferencesGateway appPreferencesGateway) {
    instance.appPreferencesGateway = appPreferencesGateway;
  }
}
