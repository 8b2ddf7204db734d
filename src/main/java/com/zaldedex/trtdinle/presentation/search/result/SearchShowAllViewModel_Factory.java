/*
 * Builds a SearchShowAllViewModel by taking a SearchWithTypeUseCase from its provider and passing
 * it to the constructor. Every get() asks the provider again and returns a new view model. Whether
 * the use case instance is shared therefore depends on how that provider is scoped.
 */
package com.zaldedex.trtdinle.presentation.search.result;

import com.zaldedex.trtdinle.core.interactor.SearchWithTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchShowAllViewModel_Factory implements Factory<SearchShowAllViewModel> {
  private final Provider<SearchWithTypeUseCase> searchWithTypeUseCaseProvider;

  public SearchShowAllViewModel_Factory(
      Provider<SearchWithTypeUseCase> searchWithTypeUseCaseProvider) {
    this.searchWithTypeUseCaseProvider = searchWithTypeUseCaseProvider;
  }

  @Override
  public SearchShowAllViewModel get() {
    return newInstance(searchWithTypeUseCaseProvider.get());
  }

  public static SearchShowAllViewModel_Factory create(
      Provider<SearchWithTypeUseCase> searchWithTypeUseCaseProvider) {
    return new SearchShowAllViewModel_Factory(searchWithTypeUseCaseProvider);
  }

  /**
   * Lets callers build the view model with a use case they already hold, bypassing the provider.
   */
  public static SearchShowAllViewModel newInstance(SearchWithTypeUseCase searchWithTypeUseCase) {
    return new SearchShowAllViewModel(searchWithTypeUseCase);
  }
}
