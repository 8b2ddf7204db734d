/*
 * Creates LibraryViewModel by constructor injection. get() takes a GetUserConfigUseCase, a
 * FavoriteUseCase, an AddRemoveUseCase and an IDownloadsRepositoryGateway from their providers and
 * hands them, in that order, to newInstance, which calls the constructor. The factory keeps only
 * the providers, so each get() returns a new view model.
 */
package com.zaldedex.trtdinle.presentation.library;

import com.zaldedex.trtdinle.core.interactor.AddRemoveUseCase;
import com.zaldedex.trtdinle.core.interactor.FavoriteUseCase;
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase;
import com.zaldedex.trtdinle.data.repository.IDownloadsRepositoryGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  private final Provider<GetUserConfigUseCase> getUserConfigUseCaseProvider;

  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  private final Provider<AddRemoveUseCase> addRemoveUseCaseProvider;

  /**
   * Provides the downloads repository gateway, which the view model receives directly rather than
   * through a use case.
   */
  private final Provider<IDownloadsRepositoryGateway> repoProvider;

  public LibraryViewModel_Factory(Provider<GetUserConfigUseCase> getUserConfigUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<AddRemoveUseCase> addRemoveUseCaseProvider,
      Provider<IDownloadsRepositoryGateway> repoProvider) {
    this.getUserConfigUseCaseProvider = getUserConfigUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.addRemoveUseCaseProvider = addRemoveUseCaseProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * The four providers are queried left to right. If one throws, the providers after it are not
   * called and no view model is created.
   */
  @Override
  public LibraryViewModel get() {
    return newInstance(getUserConfigUseCaseProvider.get(), favoriteUseCaseProvider.get(), addRemoveUseCaseProvider.get(), repoProvider.get());
  }

  public static LibraryViewModel_Factory create(
      Provider<GetUserConfigUseCase> getUserConfigUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<AddRemoveUseCase> addRemoveUseCaseProvider,
      Provider<IDownloadsRepositoryGateway> repoProvider) {
    return new LibraryViewModel_Factory(getUserConfigUseCaseProvider, favoriteUseCaseProvider, addRemoveUseCaseProvider, repoProvider);
  }

  /**
   * The parameter order must match the view model's constructor. All four types differ, so a
   * misordered call fails to compile rather than silently mixing up dependencies.
   */
  public static LibraryViewModel newInstance(GetUserConfigUseCase gucuc, FavoriteUseCase fuc,
      AddRemoveUseCase aruc, IDownloadsRepositoryGateway repo) {
    return new LibraryViewModel(gucuc, fuc, aruc, repo);
  }
}
