/*
 * Creates PodcastDetailViewModel instances through constructor injection. The factory holds a
 * provider for each of the five constructor arguments, and get() resolves all five and passes them
 * to newInstance, which calls the constructor in a fixed order: detail use case, favorite use
 * case, add/remove use case, event sender, then the delete use case. No fields are written after
 * construction, so everything the view model needs arrives through its constructor.
 */
package com.zaldedex.trtdinle.presentation.listDetail.podcastDetail;

import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.interactor.AddRemoveUseCase;
import com.zaldedex.trtdinle.core.interactor.DeleteDownlodedsUseCase;
import com.zaldedex.trtdinle.core.interactor.DetailUseCase;
import com.zaldedex.trtdinle.core.interactor.FavoriteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastDetailViewModel_Factory implements Factory<PodcastDetailViewModel> {
  private final Provider<DetailUseCase> detailUseCaseProvider;

  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  private final Provider<AddRemoveUseCase> addRemoveUseCaseProvider;

  private final Provider<EventSender> eventSenderProvider;

  /**
   * Like the others, this is resolved only when get() runs, not when the factory is built.
   */
  private final Provider<DeleteDownlodedsUseCase> deleteDownlodedsUseCaseProvider;

  public PodcastDetailViewModel_Factory(Provider<DetailUseCase> detailUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<AddRemoveUseCase> addRemoveUseCaseProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<DeleteDownlodedsUseCase> deleteDownlodedsUseCaseProvider) {
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.addRemoveUseCaseProvider = addRemoveUseCaseProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.deleteDownlodedsUseCaseProvider = deleteDownlodedsUseCaseProvider;
  }

  @Override
  public PodcastDetailViewModel get() {
    // Argument order must match the constructor exactly; swapping two providers of different types
    // fails to compile, but the order of calls also sets the order in which the providers are
    // resolved.
    return newInstance(detailUseCaseProvider.get(), favoriteUseCaseProvider.get(), addRemoveUseCaseProvider.get(), eventSenderProvider.get(), deleteDownlodedsUseCaseProvider.get());
  }

  /**
   * Static creation keeps the five-provider wiring in one place for callers that assemble the
   * graph.
   */
  public static PodcastDetailViewModel_Factory create(Provider<DetailUseCase> detailUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<AddRemoveUseCase> addRemoveUseCaseProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<DeleteDownlodedsUseCase> deleteDownlodedsUseCaseProvider) {
    return new PodcastDetailViewModel_Factory(detailUseCaseProvider, favoriteUseCaseProvider, addRemoveUseCaseProvider, eventSenderProvider, deleteDownlodedsUseCaseProvider);
  }

  /**
   * Builds the view model from values already resolved, so callers can supply their own instances
   * directly without going through providers.
   */
  public static PodcastDetailViewModel newInstance(DetailUseCase duc, FavoriteUseCase fuc,
      AddRemoveUseCase aruc, EventSender sender, DeleteDownlodedsUseCase dduc) {
    return new PodcastDetailViewModel(duc, fuc, aruc, sender, dduc);
  }
}
