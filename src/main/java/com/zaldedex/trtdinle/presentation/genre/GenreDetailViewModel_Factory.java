/*
 * Creates GenreDetailViewModel through constructor injection. get() fetches an EventSender, a
 * GenreDetailUseCase and an AddRemoveUseCase from their providers and passes them to newInstance,
 * which calls the view model's constructor. Nothing is cached, so each get() yields a new view
 * model.
 */
package com.zaldedex.trtdinle.presentation.genre;

import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.interactor.AddRemoveUseCase;
import com.zaldedex.trtdinle.core.interactor.GenreDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreDetailViewModel_Factory implements Factory<GenreDetailViewModel> {
  private final Provider<EventSender> eventSenderProvider;

  private final Provider<GenreDetailUseCase> genreDetailUseCaseProvider;

  private final Provider<AddRemoveUseCase> addRemoveUseCaseProvider;

  public GenreDetailViewModel_Factory(Provider<EventSender> eventSenderProvider,
      Provider<GenreDetailUseCase> genreDetailUseCaseProvider,
      Provider<AddRemoveUseCase> addRemoveUseCaseProvider) {
    this.eventSenderProvider = eventSenderProvider;
    this.genreDetailUseCaseProvider = genreDetailUseCaseProvider;
    this.addRemoveUseCaseProvider = addRemoveUseCaseProvider;
  }

  /**
   * The arguments must follow the constructor's parameter order: event sender, genre detail use
   * case, then add/remove use case. The two use-case parameters differ in type, so swapping them
   * would not compile.
   */
  @Override
  public GenreDetailViewModel get() {
    return newInstance(eventSenderProvider.get(), genreDetailUseCaseProvider.get(), addRemoveUseCaseProvider.get());
  }

  public static GenreDetailViewModel_Factory create(
      Provider<EventSender> eventSenderProvider,
      Provider<GenreDetailUseCase> genreDetailUseCaseProvider,
      Provider<AddRemoveUseCase> addRemoveUseCaseProvider) {
    return new GenreDetailViewModel_Factory(eventSenderProvider, genreDetailUseCaseProvider, addRemoveUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without going
   * through providers.
   */
  public static GenreDetailViewModel newInstance(EventSender eventSender,
      GenreDetailUseCase gduc, AddRemoveUseCase aruc) {
    return new GenreDetailViewModel(eventSender, gduc, aruc);
  }
}
