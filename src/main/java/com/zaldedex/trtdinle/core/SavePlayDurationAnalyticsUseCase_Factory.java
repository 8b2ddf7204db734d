/*
 * Supplies SavePlayDurationAnalyticsUseCase. Each get call reads a
 * PlayDurationAnalyticsPreferencesGateway from gatewayProvider and passes it to the use case
 * constructor, so every call yields a new use case. Whether the gateway is shared between those
 * instances depends on how the provider is scoped.
 */
package com.zaldedex.trtdinle.core;

import com.zaldedex.trtdinle.presentation.model.PlayDurationAnalyticsPreferencesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePlayDurationAnalyticsUseCase_Factory implements Factory<SavePlayDurationAnalyticsUseCase> {
  private final Provider<PlayDurationAnalyticsPreferencesGateway> gatewayProvider;

  public SavePlayDurationAnalyticsUseCase_Factory(
      Provider<PlayDurationAnalyticsPreferencesGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public SavePlayDurationAnalyticsUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static SavePlayDurationAnalyticsUseCase_Factory create(
      Provider<PlayDurationAnalyticsPreferencesGateway> gatewayProvider) {
    return new SavePlayDurationAnalyticsUseCase_Factory(gatewayProvider);
  }

  /**
   * Static path for callers that already hold a gateway, such as a component building the use case
   * inline. The gateway is not null-checked here.
   */
  public static SavePlayDurationAnalyticsUseCase newInstance(
      PlayDurationAnalyticsPreferencesGateway gateway) {
    return new SavePlayDurationAnalyticsUseCase(gateway);
  }
}
