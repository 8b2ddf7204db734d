/*
 * Supplies RadioDetailViewModel instances through constructor injection. get() takes a
 * GetRadioDetailUseCase from its provider and hands it to the constructor, with no field injection
 * afterwards.
 */
package com.zaldedex.trtdinle.presentation.radio.detail;

import com.zaldedex.trtdinle.core.interactor.GetRadioDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioDetailViewModel_Factory implements Factory<RadioDetailViewModel> {
  private final Provider<GetRadioDetailUseCase> getRadioDetailUseCaseProvider;

  public RadioDetailViewModel_Factory(
      Provider<GetRadioDetailUseCase> getRadioDetailUseCaseProvider) {
    this.getRadioDetailUseCaseProvider = getRadioDetailUseCaseProvider;
  }

  @Override
  public RadioDetailViewModel get() {
    return newInstance(getRadioDetailUseCaseProvider.get());
  }

  public static RadioDetailViewModel_Factory create(
      Provider<GetRadioDetailUseCase> getRadioDetailUseCaseProvider) {
    return new RadioDetailViewModel_Factory(getRadioDetailUseCaseProvider);
  }

  /**
   * Builds the view model from a use case already in hand, without going through the provider;
   * get() delegates here after fetching one.
   */
  public static RadioDetailViewModel newInstance(GetRadioDetailUseCase getRadioDetailUseCase) {
    return new RadioDetailViewModel(getRadioDetailUseCase);
  }
}
