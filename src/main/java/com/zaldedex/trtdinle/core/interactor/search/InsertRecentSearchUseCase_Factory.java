/*
 * Supplies InsertRecentSearchUseCase instances to Dagger, resolving the RecentSearchesGateway from
 * its Provider only when get() runs. Both get() and direct callers build the use case through the
 * static newInstance. create() only wraps the provider.
 */
package com.zaldedex.trtdinle.core.interactor.search;

import com.zaldedex.trtdinle.core.gateway.RecentSearchesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertRecentSearchUseCase_Factory implements Factory<InsertRecentSearchUseCase> {
  private final Provider<RecentSearchesGateway> recentSearchesGatewayProvider;

  public InsertRecentSearchUseCase_Factory(
      Provider<RecentSearchesGateway> recentSearchesGatewayProvider) {
    this.recentSearchesGatewayProvider = recentSearchesGatewayProvider;
  }

  @Override
  public InsertRecentSearchUseCase get() {
    // A new use case is built on every call; sharing of the gateway depends on the provider's
    // scope, not on this class.
    return newInstance(recentSearchesGatewayProvider.get());
  }

  public static InsertRecentSearchUseCase_Factory create(
      Provider<RecentSearchesGateway> recentSearchesGatewayProvider) {
    return new InsertRecentSearchUseCase_Factory(recentSearchesGatewayProvider);
  }

  public static InsertRecentSearchUseCase newInstance(
      RecentSearchesGateway recentSearchesGateway) {
    return new InsertRecentSearchUseCase(recentSearchesGateway);
  }
}
