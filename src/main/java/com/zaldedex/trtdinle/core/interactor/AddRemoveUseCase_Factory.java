/*
 * Builds AddRemoveUseCase from three collaborators: an AddUserConfigUseCase, a
 * DeleteUserConfigUseCase and an AddRemoveInMemoryDataSource. get resolves the three providers in
 * argument order and hands the results to newInstance, which calls the constructor. Every get
 * creates a new AddRemoveUseCase, and whether the in-memory data source is shared across instances
 * depends on how its provider is scoped.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.data.repository.AddRemoveInMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRemoveUseCase_Factory implements Factory<AddRemoveUseCase> {
  private final Provider<AddUserConfigUseCase> addUserConfigUseCaseProvider;

  private final Provider<DeleteUserConfigUseCase> deleteUserConfigUseCaseProvider;

  private final Provider<AddRemoveInMemoryDataSource> addRemoveInMemoryDataSourceProvider;

  public AddRemoveUseCase_Factory(Provider<AddUserConfigUseCase> addUserConfigUseCaseProvider,
      Provider<DeleteUserConfigUseCase> deleteUserConfigUseCaseProvider,
      Provider<AddRemoveInMemoryDataSource> addRemoveInMemoryDataSourceProvider) {
    this.addUserConfigUseCaseProvider = addUserConfigUseCaseProvider;
    this.deleteUserConfigUseCaseProvider = deleteUserConfigUseCaseProvider;
    this.addRemoveInMemoryDataSourceProvider = addRemoveInMemoryDataSourceProvider;
  }

  @Override
  public AddRemoveUseCase get() {
    // Providers are called left to right. If one throws, the later ones are not called and no use
    // case is built.
    return newInstance(addUserConfigUseCaseProvider.get(), deleteUserConfigUseCaseProvider.get(), addRemoveInMemoryDataSourceProvider.get());
  }

  public static AddRemoveUseCase_Factory create(
      Provider<AddUserConfigUseCase> addUserConfigUseCaseProvider,
      Provider<DeleteUserConfigUseCase> deleteUserConfigUseCaseProvider,
      Provider<AddRemoveInMemoryDataSource> addRemoveInMemoryDataSourceProvider) {
    return new AddRemoveUseCase_Factory(addUserConfigUseCaseProvider, deleteUserConfigUseCaseProvider, addRemoveInMemoryDataSourceProvider);
  }

  /**
   * The parameter order must match the AddRemoveUseCase constructor. No argument is null-checked,
   * so nulls reach the constructor unchanged.
   */
  public static AddRemoveUseCase newInstance(AddUserConfigUseCase addUserConfigUseCase,
      DeleteUserConfigUseCase deleteUserConfigUseCase,
      AddRemoveInMemoryDataSource addRemoveInMemoryDataSource) {
    return new AddRemoveUseCase(addUserConfigUseCase, deleteUserConfigUseCase, addRemoveInMemoryDataSource);
  }
}
