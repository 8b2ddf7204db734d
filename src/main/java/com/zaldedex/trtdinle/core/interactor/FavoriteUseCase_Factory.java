/*
 * Builds FavoriteUseCase from three collaborators: an AddUserConfigUseCase, a
 * DeleteUserConfigUseCase and a FavoriteInMemoryDataSource. get resolves the three providers in
 * argument order and passes the results to newInstance, which calls the constructor. Every get
 * creates a new FavoriteUseCase, and whether the in-memory data source is shared across instances
 * depends on how its provider is scoped.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.data.repository.FavoriteInMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteUseCase_Factory implements Factory<FavoriteUseCase> {
  private final Provider<AddUserConfigUseCase> addUserConfigUseCaseProvider;

  private final Provider<DeleteUserConfigUseCase> deleteUserConfigUseCaseProvider;

  private final Provider<FavoriteInMemoryDataSource> favoriteInMemoryDataSourceProvider;

  public FavoriteUseCase_Factory(Provider<AddUserConfigUseCase> addUserConfigUseCaseProvider,
      Provider<DeleteUserConfigUseCase> deleteUserConfigUseCaseProvider,
      Provider<FavoriteInMemoryDataSource> favoriteInMemoryDataSourceProvider) {
    this.addUserConfigUseCaseProvider = addUserConfigUseCaseProvider;
    this.deleteUserConfigUseCaseProvider = deleteUserConfigUseCaseProvider;
    this.favoriteInMemoryDataSourceProvider = favoriteInMemoryDataSourceProvider;
  }

  @Override
  public FavoriteUseCase get() {
    // Providers are called left to right. If one throws, the later ones are not called and no use
    // case is built.
    return newInstance(addUserConfigUseCaseProvider.get(), deleteUserConfigUseCaseProvider.get(), favoriteInMemoryDataSourceProvider.get());
  }

  public static FavoriteUseCase_Factory create(
      Provider<AddUserConfigUseCase> addUserConfigUseCaseProvider,
      Provider<DeleteUserConfigUseCase> deleteUserConfigUseCaseProvider,
      Provider<FavoriteInMemoryDataSource> favoriteInMemoryDataSourceProvider) {
    return new FavoriteUseCase_Factory(addUserConfigUseCaseProvider, deleteUserConfigUseCaseProvider, favoriteInMemoryDataSourceProvider);
  }

  /**
   * The parameter order must match the FavoriteUseCase constructor. No argument is null-checked,
   * so nulls reach the constructor unchanged.
   */
  public static FavoriteUseCase newInstance(AddUserConfigUseCase addUserConfigUseCase,
      DeleteUserConfigUseCase deleteUserConfigUseCase,
      FavoriteInMemoryDataSource favoriteInMemoryDataSource) {
    return new FavoriteUseCase(addUserConfigUseCase, deleteUserConfigUseCase, favoriteInMemoryDataSource);
  }
}
