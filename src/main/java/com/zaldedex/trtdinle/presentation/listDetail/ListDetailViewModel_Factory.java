/*
 * Creates ListDetailViewModel objects through constructor injection: each get() call reads six
 * providers, one for each dependency the view model takes, and passes their values straight into
 * the constructor via newInstance. Unlike the fragment classes, no field is set after
 * construction, so the view model holds all its dependencies from the moment it exists. The
 * providers are stored at construction and resolved only inside get().
 */
package com.zaldedex.trtdinle.presentation.listDetail;

import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.interactor.AddRemoveUseCase;
import com.zaldedex.trtdinle.core.interactor.DeleteDownlodedsUseCase;
import com.zaldedex.trtdinle.core.interactor.DetailUseCase;
import com.zaldedex.trtdinle.core.interactor.FavoriteUseCase;
import com.zaldedex.trtdinle.core.interactor.IpLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListDetailViewModel_Factory implements Factory<ListDetailViewModel> {
  private final Provider<DetailUseCase> detailUseCaseProvider;

  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  private final Provider<AddRemoveUseCase> addRemoveUseCaseProvider;

  private final Provider<EventSender> eventSenderProvider;

  private final Provider<DeleteDownlodedsUseCase> deleteDownlodedsUseCaseProvider;

  private final Provider<IpLocationUseCase> ipLocationUseCaseProvider;

  public ListDetailViewModel_Factory(Provider<DetailUseCase> detailUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<AddRemoveUseCase> addRemoveUseCaseProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<DeleteDownlodedsUseCase> deleteDownlodedsUseCaseProvider,
      Provider<IpLocationUseCase> ipLocationUseCaseProvider) {
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.addRemoveUseCaseProvider = addRemoveUseCaseProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.deleteDownlodedsUseCaseProvider = deleteDownlodedsUseCaseProvider;
    this.ipLocationUseCaseProvider = ipLocationUseCaseProvider;
  }

  @Override
  public ListDetailViewModel get() {
    // Providers are read left to right in constructor-parameter order, and every call builds a new
    // view model, so whether two view models share a use case depends only on what each provider
    // returns.
    return newInstance(detailUseCaseProvider.get(), favoriteUseCaseProvider.get(), addRemoveUseCaseProvider.get(), eventSenderProvider.get(), deleteDownlodedsUseCaseProvider.get(), ipLocationUseCaseProvider.get());
  }

  public static ListDetailViewModel_Factory create(Provider<DetailUseCase> detailUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<AddRemoveUseCase> addRemoveUseCaseProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<DeleteDownlodedsUseCase> deleteDownlodedsUseCaseProvider,
      Provider<IpLocationUseCase> ipLocationUseCaseProvider) {
    return new ListDetailViewModel_Factory(detailUseCaseProvider, favoriteUseCaseProvider, addRemoveUseCaseProvider, eventSenderProvider, deleteDownlodedsUseCaseProvider, ipLocationUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build a view model without providers.
   * Argument order must follow the ListDetailViewModel constructor, and because the parameter
   * types all differ, the compiler rejects a swapped pair.
   */
  public static ListDetailViewModel newInstance(DetailUseCase duc, FavoriteUseCase fuc,
      AddRemoveUseCase aruc, EventSender eventSender, DeleteDownlodedsUseCase dduc,
      IpLocationUseCase iluc) {
    return new ListDetailViewModel(duc, fuc, aruc, eventSender, dduc, iluc);
  }
}
