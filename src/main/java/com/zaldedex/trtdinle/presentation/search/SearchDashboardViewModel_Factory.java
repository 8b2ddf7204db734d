/*
 * Creates a SearchDashboardViewModel through its one-argument constructor. get() takes a
 * GetSearchMainUseCase from the held provider on each call and hands it to newInstance, which does
 * the construction. create() only wraps the provider.
 */
package com.zaldedex.trtdinle.presentation.search;

import com.zaldedex.trtdinle.core.interactor.GetSearchMainUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDashboardViewModel_Factory implements Factory<SearchDashboardViewModel> {
  private final Provider<GetSearchMainUseCase> getSearchMainUseCaseProvider;

  public SearchDashboardViewModel_Factory(
      Provider<GetSearchMainUseCase> getSearchMainUseCaseProvider) {
    this.getSearchMainUseCaseProvider = getSearchMainUseCaseProvider;
  }

  @Override
  public SearchDashboardViewModel get() {
    // A new ViewModel is built on every call; keeping one instance is up to the caller.
    return newInstance(getSearchMainUseCaseProvider.get());
  }

  public static SearchDashboardViewModel_Factory create(
      Provider<GetSearchMainUseCase> getSearchMainUseCaseProvider) {
    return new SearchDashboardViewModel_Factory(getSearchMainUseCaseProvider);
  }

  /**
   * Builds the ViewModel from a ready use case without needing a provider.
   */
  public static SearchDashboardViewModel newInstance(
      GetSearchMainUseCase getSearchMainUseCase) {
    return new SearchDashboardViewModel(getSearchMainUseCase);
  }
}
