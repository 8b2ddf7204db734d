/*
 * Supplies GetRecentSearchesUseCase instances to Dagger, resolving the RecentSearchesGateway from
 * its Provider only when get() runs. Both get() and direct callers build the use case through the
 * static newInstance. create() stores the provider without calling it.
 */
package com.zaldedex.trtdinle.core.interactor.search;

import com.zaldedex.trtdinle.core.gateway.RecentSearchesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentSearchesUseCase_Factory implements Factory<GetRecentSearchesUseCase> {
  private final Provider<RecentSearchesGateway> recentSearchesGatewayProvider;

  public GetRecentSearchesUseCase_Factory(
      Provider<RecentSearchesGateway> recentSearchesGatewayProvider) {
    this.recentSearchesGatewayProvider = recentSearchesGatewayProvider;
  }

  @Override
  public GetRecentSearchesUseCase get() {
    // No use case is cached, so each get() yields a new object around whatever gateway the
    // provider returns then.
    return newInstance(recentSearchesGatewayProvider.get());
  }

  public static GetRecentSearchesUseCase_Factory create(
      Provider<RecentSearchesGateway> recentSearchesGatewayProvider) {
    return new GetRecentSearchesUseCase_Factory(recentSearchesGatewayProvider);
  }

  public static GetRecentSearchesUseCase newInstance(RecentSearchesGateway recentSearchesGateway) {
    return new GetRecentSearchesUseCase(recentSearchesGateway);
  }
}
