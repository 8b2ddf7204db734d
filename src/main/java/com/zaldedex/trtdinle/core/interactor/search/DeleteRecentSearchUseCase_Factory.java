/*
 * Supplies DeleteRecentSearchUseCase instances to Dagger by taking a RecentSearchesGateway from a
 * Provider only when get() is called. Both get() and direct callers build the use case through the
 * static newInstance. create() just wraps the provider without resolving it.
 */
package com.zaldedex.trtdinle.core.interactor.search;

import com.zaldedex.trtdinle.core.gateway.RecentSearchesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRecentSearchUseCase_Factory implements Factory<DeleteRecentSearchUseCase> {
  private final Provider<RecentSearchesGateway> recentSearchesGatewayProvider;

  public DeleteRecentSearchUseCase_Factory(
      Provider<RecentSearchesGateway> recentSearchesGatewayProvider) {
    this.recentSearchesGatewayProvider = recentSearchesGatewayProvider;
  }

  @Override
  public DeleteRecentSearchUseCase get() {
    // Every call returns a new use case; any reuse of the gateway comes from how its provider is
    // scoped.
    return newInstance(recentSearchesGatewayProvider.get());
  }

  public static DeleteRecentSearchUseCase_Factory create(
      Provider<RecentSearchesGateway> recentSearchesGatewayProvider) {
    return new DeleteRecentSearchUseCase_Factory(recentSearchesGatewayProvider);
  }

  public static DeleteRecentSearchUseCase newInstance(RecentSearchesGateway recentSearchesGateway) {
    return new DeleteRecentSearchUseCase(recentSearchesGateway);
  }
}
