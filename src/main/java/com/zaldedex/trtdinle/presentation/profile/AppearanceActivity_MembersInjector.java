/*
 * Sets AppearanceActivity's preferences field from a provider, and also offers a static setter so
 * a component can pass a value directly without building this injector.
 */
package com.zaldedex.trtdinle.presentation.profile;

import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppearanceActivity_MembersInjector implements MembersInjector<AppearanceActivity> {
  private final Provider<AppPreferencesGateway> appPreferencesGatewayProvider;

  public AppearanceActivity_MembersInjector(
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider) {
    this.appPreferencesGatewayProvider = appPreferencesGatewayProvider;
  }

  public static MembersInjector<AppearanceActivity> create(
      Provider<AppPreferencesGateway> appPreferencesGatewayProvider) {
    return new AppearanceActivity_MembersInjector(appPreferencesGatewayProvider);
  }

  @Override
  public void injectMembers(AppearanceActivity instance) {
    // The provider is asked once per injection, and the result goes straight to the static setter.
    injectAppPreferencesGateway(instance, appPreferencesGatewayProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package;
   * DaggerAppearanceActivityComponent calls this with a null-checked value.
   */
  public static void injectAppPreferencesGateway(AppearanceActivity instance,
      AppPreferencesGateway appPreferencesGateway) {
    instance.appPreferencesGateway = appPreferencesGateway;
  }
}
