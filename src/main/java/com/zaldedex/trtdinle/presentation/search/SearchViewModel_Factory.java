/*
 * Creates a SearchViewModel from six dependencies: a search use case, four recent-search use cases
 * (get, insert, clear and delete) and an EventSender. Each dependency comes from its own provider,
 * held in a final field. get() asks every provider for a value on each call and passes the six
 * results to newInstance, which calls the ViewModel constructor in the same parameter order.
 * create() only stores the providers, so no dependency is built until the first get().
 */
package com.zaldedex.trtdinle.presentation.search;

import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.interactor.SearchUseCase;
import com.zaldedex.trtdinle.core.interactor.search.ClearRecentSearchesUseCase;
import com.zaldedex.trtdinle.core.interactor.search.DeleteRecentSearchUseCase;
import com.zaldedex.trtdinle.core.interactor.search.GetRecentSearchesUseCase;
import com.zaldedex.trtdinle.core.interactor.search.InsertRecentSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Supplies the use case passed as the first constructor argument.
   */
  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider;

  private final Provider<InsertRecentSearchUseCase> insertRecentSearchUseCaseProvider;

  private final Provider<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider;

  private final Provider<DeleteRecentSearchUseCase> deleteRecentSearchUseCaseProvider;

  /**
   * Supplies the last constructor argument; the same EventSender type is also injected into
   * SearchFragment.
   */
  private final Provider<EventSender> eventSenderProvider;

  /**
   * Parameter order here must match create() and newInstance, since the arguments are passed on by
   * position.
   */
  public SearchViewModel_Factory(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider,
      Provider<InsertRecentSearchUseCase> insertRecentSearchUseCaseProvider,
      Provider<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider,
      Provider<DeleteRecentSearchUseCase> deleteRecentSearchUseCaseProvider,
      Provider<EventSender> eventSenderProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.getRecentSearchesUseCaseProvider = getRecentSearchesUseCaseProvider;
    this.insertRecentSearchUseCaseProvider = insertRecentSearchUseCaseProvider;
    this.clearRecentSearchesUseCaseProvider = clearRecentSearchesUseCaseProvider;
    this.deleteRecentSearchUseCaseProvider = deleteRecentSearchUseCaseProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public SearchViewModel get() {
    // Java evaluates arguments left to right, so the providers run in field order: search, get,
    // insert, clear, delete, then EventSender. If, say, the third provider throws, the last three
    // are never asked and no ViewModel is built. A new ViewModel comes back on every call.
    return newInstance(searchUseCaseProvider.get(), getRecentSearchesUseCaseProvider.get(), insertRecentSearchUseCaseProvider.get(), clearRecentSearchesUseCaseProvider.get(), deleteRecentSearchUseCaseProvider.get(), eventSenderProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider,
      Provider<InsertRecentSearchUseCase> insertRecentSearchUseCaseProvider,
      Provider<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider,
      Provider<DeleteRecentSearchUseCase> deleteRecentSearchUseCaseProvider,
      Provider<EventSender> eventSenderProvider) {
    return new SearchViewModel_Factory(searchUseCaseProvider, getRecentSearchesUseCaseProvider, insertRecentSearchUseCaseProvider, clearRecentSearchesUseCaseProvider, deleteRecentSearchUseCaseProvider, eventSenderProvider);
  }

  /**
   * Builds the ViewModel from already resolved dependencies without any provider. Because four
   * parameters are distinct use case types, a mismatch in order would not compile.
   */
  public static SearchViewModel newInstance(SearchUseCase searchUseCase,
      GetRecentSearchesUseCase getRecentSearchesUseCase,
      InsertRecentSearchUseCase insertRecentSearchUseCase,
      ClearRecentSearchesUseCase clearRecentSearchesUseCase,
      DeleteRecentSearchUseCase deleteRecentSearchUseCase, EventSender eventSender) {
    return new SearchViewModel(searchUseCase, getRecentSearchesUseCase, insertRecentSearchUseCase, clearRecentSearchesUseCase, deleteRecentSearchUseCase, eventSender);
  }
}
