/*
 * Supplies RadioViewModel instances by constructor injection. get() takes one GetChannelsUseCase
 * from the provider and passes it to the constructor, so the view model has no field injection
 * step.
 */
package com.zaldedex.trtdinle.presentation.radio;

import com.zaldedex.trtdinle.core.interactor.GetChannelsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioViewModel_Factory implements Factory<RadioViewModel> {
  private final Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  public RadioViewModel_Factory(Provider<GetChannelsUseCase> getChannelsUseCaseProvider) {
    this.getChannelsUseCaseProvider = getChannelsUseCaseProvider;
  }

  /**
   * Returns a new view model on every call, each built with whatever the provider yields at that
   * moment.
   */
  @Override
  public RadioViewModel get() {
    return newInstance(getChannelsUseCaseProvider.get());
  }

  public static RadioViewModel_Factory create(
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider) {
    return new RadioViewModel_Factory(getChannelsUseCaseProvider);
  }

  public static RadioViewModel newInstance(GetChannelsUseCase getChannelsUseCase) {
    return new RadioViewModel(getChannelsUseCase);
  }
}
