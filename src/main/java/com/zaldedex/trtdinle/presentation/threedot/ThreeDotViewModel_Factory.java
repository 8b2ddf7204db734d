/*
 * Builds ThreeDotViewModel objects for the injection graph from nine providers. Seven dependencies
 * go into the constructor through newInstance. The remaining two, FavoriteUseCase and
 * AddRemoveUseCase, are set as fields afterwards through ThreeDotViewModel_MembersInjector. get()
 * always runs the constructor first and the two field setters second, reading every provider once
 * per call. create and the public constructor only store the providers and ask none of them for a
 * value.
 */
package com.zaldedex.trtdinle.presentation.threedot;

import android.content.Context;

import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.interactor.AddRemoveUseCase;
import com.zaldedex.trtdinle.core.interactor.DeleteDownlodedsUseCase;
import com.zaldedex.trtdinle.core.interactor.DetailUseCase;
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase;
import com.zaldedex.trtdinle.core.interactor.FavoriteUseCase;
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase;
import com.zaldedex.trtdinle.data.repository.IDownloadsRepositoryGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDotViewModel_Factory implements Factory<ThreeDotViewModel> {
  private final Provider<EventSender> eventSenderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DownloadUseCase> downloadUseCaseProvider;

  private final Provider<IDownloadsRepositoryGateway> downloadsRepositoryProvider;

  private final Provider<DetailUseCase> detailUseCaseProvider;

  private final Provider<GetUserConfigUseCase> getUserConfigUseCaseProvider;

  private final Provider<DeleteDownlodedsUseCase> deleteDownlodedsUseCaseProvider;

  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  private final Provider<AddRemoveUseCase> addRemoveUseCaseProvider;

  /**
   * Only stores the providers; no dependency is built until get() asks for it.
   */
  public ThreeDotViewModel_Factory(Provider<EventSender> eventSenderProvider,
      Provider<Context> contextProvider, Provider<DownloadUseCase> downloadUseCaseProvider,
      Provider<IDownloadsRepositoryGateway> downloadsRepositoryProvider,
      Provider<DetailUseCase> detailUseCaseProvider,
      Provider<GetUserConfigUseCase> getUserConfigUseCaseProvider,
      Provider<DeleteDownlodedsUseCase> deleteDownlodedsUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<AddRemoveUseCase> addRemoveUseCaseProvider) {
    this.eventSenderProvider = eventSenderProvider;
    this.contextProvider = contextProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.downloadsRepositoryProvider = downloadsRepositoryProvider;
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.getUserConfigUseCaseProvider = getUserConfigUseCaseProvider;
    this.deleteDownlodedsUseCaseProvider = deleteDownlodedsUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.addRemoveUseCaseProvider = addRemoveUseCaseProvider;
  }

  @Override
  public ThreeDotViewModel get() {
    // The providers are called left to right in constructor order: eventSender, context,
    // downloadUseCase, downloadsRepository, detailUseCase, getUserConfigUseCase,
    // deleteDownlodedsUseCase. Any side effects of building those dependencies happen in that
    // order.
    ThreeDotViewModel instance = newInstance(eventSenderProvider.get(), contextProvider.get(), downloadUseCaseProvider.get(), downloadsRepositoryProvider.get(), detailUseCaseProvider.get(), getUserConfigUseCaseProvider.get(), deleteDownlodedsUseCaseProvider.get());
    // These two fields are filled only after the constructor returns, so the ViewModel's
    // constructor cannot use favoriteUseCase or addRemoveUseCase; they are still unset while it
    // runs.
    ThreeDotViewModel_MembersInjector.injectFavoriteUseCase(instance, favoriteUseCaseProvider.get());
    ThreeDotViewModel_MembersInjector.injectAddRemoveUseCase(instance, addRemoveUseCaseProvider.get());
    return instance;
  }

  public static ThreeDotViewModel_Factory create(Provider<EventSender> eventSenderProvider,
      Provider<Context> contextProvider, Provider<DownloadUseCase> downloadUseCaseProvider,
      Provider<IDownloadsRepositoryGateway> downloadsRepositoryProvider,
      Provider<DetailUseCase> detailUseCaseProvider,
      Provider<GetUserConfigUseCase> getUserConfigUseCaseProvider,
      Provider<DeleteDownlodedsUseCase> deleteDownlodedsUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<AddRemoveUseCase> addRemoveUseCaseProvider) {
    return new ThreeDotViewModel_Factory(eventSenderProvider, contextProvider, downloadUseCaseProvider, downloadsRepositoryProvider, detailUseCaseProvider, getUserConfigUseCaseProvider, deleteDownlodedsUseCaseProvider, favoriteUseCaseProvider, addRemoveUseCaseProvider);
  }

  /**
   * Builds the ViewModel from values that are already resolved, without providers or field
   * injection. A caller using this method directly gets an instance whose favoriteUseCase and
   * addRemoveUseCase are left unset.
   */
  public static ThreeDotViewModel newInstance(EventSender eventSender, Context context,
      DownloadUseCase downloadUseCase, IDownloadsRepositoryGateway downloadsRepository,
      DetailUseCase detailUseCase, GetUserConfigUseCase getUserConfigUseCase,
      DeleteDownlodedsUseCase deleteDownlodedsUseCase) {
    return new ThreeDotViewModel(eventSender, context, downloadUseCase, downloadsRepository, detailUseCase, getUserConfigUseCase, deleteDownlodedsUseCase);
  }
}
