/*
 * Supplies ClearRecentSearchesUseCase instances to Dagger by taking a RecentSearchesGateway from a
 * Provider only when get() is called. Both get() and outside callers build the use case through
 * the static newInstance. create() only stores the provider and looks nothing up.
 */
package com.zaldedex.trtdinle.core.interactor.search;

import com.zaldedex.trtdinle.core.gateway.RecentSearchesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearRecentSearchesUseCase_Factory implements Factory<ClearRecentSearchesUseCase> {
  private final Provider<RecentSearchesGateway> recentSearchesGatewayProvider;

  public ClearRecentSearchesUseCase_Factory(
      Provider<RecentSearchesGateway> recentSearchesGatewayProvider) {
    this.recentSearchesGatewayProvider = recentSearchesGatewayProvider;
  }

  @Override
  public ClearRecentSearchesUseCase get() {
    // Each call asks the provider again and builds a new use case, so nothing is cached here;
    // whether the gateway is shared depends on the provider's scope.
    return newInstance(recentSearchesGatewayProvider.get());
  }

  public static ClearRecentSearchesUseCase_Factory create(
      Provider<RecentSearchesGateway> recentSearchesGatewayProvider) {
    return new ClearRecentSearchesUseCase_Factory(recentSearchesGatewayProvider);
  }

  public static ClearRecentSearchesUseCase newInstance(RecentSearchesGateway recentSearchesGateway) {
    return new ClearRecentSearchesUseCase(recentSearchesGateway);
  }
}
