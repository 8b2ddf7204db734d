/*
 * Supplies OnBoardingViewModel instances to Dagger from providers of three use cases: one fetching
 * onboarding data, one adding user config and one getting it. The stored providers are read only
 * when get() runs, so each dependency is looked up when a view model is requested. Each call
 * builds a new view model rather than reusing one.
 */
package com.zaldedex.trtdinle.presentation.onboarding;

import com.zaldedex.trtdinle.core.interactor.AddUserConfigUseCase;
import com.zaldedex.trtdinle.core.interactor.GetOnBoardingDataUseCase;
import com.zaldedex.trtdinle.core.interactor.GetUserConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<GetOnBoardingDataUseCase> getOnBoardingDataUseCaseProvider;

  private final Provider<AddUserConfigUseCase> addUserConfigUseCaseProvider;

  private final Provider<GetUserConfigUseCase> getUserConfigUseCaseProvider;

  public OnBoardingViewModel_Factory(
      Provider<GetOnBoardingDataUseCase> getOnBoardingDataUseCaseProvider,
      Provider<AddUserConfigUseCase> addUserConfigUseCaseProvider,
      Provider<GetUserConfigUseCase> getUserConfigUseCaseProvider) {
    this.getOnBoardingDataUseCaseProvider = getOnBoardingDataUseCaseProvider;
    this.addUserConfigUseCaseProvider = addUserConfigUseCaseProvider;
    this.getUserConfigUseCaseProvider = getUserConfigUseCaseProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Each provider is asked once per call, in the order the view model constructor takes its
    // arguments. If a provider returns a new object each time, no use case is shared between two
    // view models built here.
    return newInstance(getOnBoardingDataUseCaseProvider.get(), addUserConfigUseCaseProvider.get(), getUserConfigUseCaseProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<GetOnBoardingDataUseCase> getOnBoardingDataUseCaseProvider,
      Provider<AddUserConfigUseCase> addUserConfigUseCaseProvider,
      Provider<GetUserConfigUseCase> getUserConfigUseCaseProvider) {
    return new OnBoardingViewModel_Factory(getOnBoardingDataUseCaseProvider, addUserConfigUseCaseProvider, getUserConfigUseCaseProvider);
  }

  public static OnBoardingViewModel newInstance(GetOnBoardingDataUseCase getOnBoardingDataUseCase,
      AddUserConfigUseCase addUserConfigUseCase, GetUserConfigUseCase getUserConfigUseCase) {
    return new OnBoardingViewModel(getOnBoardingDataUseCase, addUserConfigUseCase, getUserConfigUseCase);
  }
}
