/*
 * Sets the favoriteUseCase and addRemoveUseCase fields of a ThreeDotViewModel after it has been
 * constructed. injectMembers asks each of the two stored providers for a value and hands it to the
 * matching static setter. ThreeDotViewModel_Factory calls those same setters right after
 * construction, so both paths fill the fields identically.
 */
package com.zaldedex.trtdinle.presentation.threedot;

import com.zaldedex.trtdinle.core.interactor.AddRemoveUseCase;
import com.zaldedex.trtdinle.core.interactor.FavoriteUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreeDotViewModel_MembersInjector implements MembersInjector<ThreeDotViewModel> {
  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  private final Provider<AddRemoveUseCase> addRemoveUseCaseProvider;

  public ThreeDotViewModel_MembersInjector(Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<AddRemoveUseCase> addRemoveUseCaseProvider) {
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.addRemoveUseCaseProvider = addRemoveUseCaseProvider;
  }

  public static MembersInjector<ThreeDotViewModel> create(
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<AddRemoveUseCase> addRemoveUseCaseProvider) {
    return new ThreeDotViewModel_MembersInjector(favoriteUseCaseProvider, addRemoveUseCaseProvider);
  }

  @Override
  public void injectMembers(ThreeDotViewModel instance) {
    // The providers are read on every call. Injecting an existing ViewModel again overwrites both
    // fields with whatever the providers return at that moment.
    injectFavoriteUseCase(instance, favoriteUseCaseProvider.get());
    injectAddRemoveUseCase(instance, addRemoveUseCaseProvider.get());
  }

  public static void injectFavoriteUseCase(ThreeDotViewModel instance,
      FavoriteUseCase favoriteUseCase) {
    instance.favoriteUseCase = favoriteUseCase;
  }

  public static void injectAddRemoveUseCase(ThreeDotViewModel instance,
      AddRemoveUseCase addRemoveUseCase) {
    instance.addRemoveUseCase = addRemoveUseCase;
  }
}
