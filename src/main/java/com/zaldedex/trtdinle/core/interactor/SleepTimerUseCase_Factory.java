/*
 * Supplies SleepTimerUseCase objects to Dagger from an Android Context provider and an
 * AppPreferencesGateway provider. Both are read only inside get(), and each call creates a new use
 * case.
 */
package com.zaldedex.trtdinle.core.interactor;

import android.content.Context;

import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepTimerUseCase_Factory implements Factory<SleepTimerUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferencesGateway> gatewayProvider;

  public SleepTimerUseCase_Factory(Provider<Context> contextProvider,
      Provider<AppPreferencesGateway> gatewayProvider) {
    this.contextProvider = contextProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public SleepTimerUseCase get() {
    // Reads the Context first and the gateway second, matching the order of the newInstance
    // parameters.
    return newInstance(contextProvider.get(), gatewayProvider.get());
  }

  public static SleepTimerUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferencesGateway> gatewayProvider) {
    return new SleepTimerUseCase_Factory(contextProvider, gatewayProvider);
  }

  /**
   * Lets a caller that already holds a Context and a gateway build the use case without any
   * providers.
   */
  public static SleepTimerUseCase newInstance(Context context, AppPreferencesGateway gateway) {
    return new SleepTimerUseCase(context, gateway);
  }
}
