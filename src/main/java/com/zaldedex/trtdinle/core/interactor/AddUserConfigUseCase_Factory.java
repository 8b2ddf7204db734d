/*
 * Supplies AddUserConfigUseCase. Each get call takes an AbstractApiUtils from
 * abstractApiUtilsProvider and passes it to newInstance, so every call returns a new use case.
 * Sharing of the AbstractApiUtils depends on how its provider is scoped.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddUserConfigUseCase_Factory implements Factory<AddUserConfigUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public AddUserConfigUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public AddUserConfigUseCase get() {
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static AddUserConfigUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    return new AddUserConfigUseCase_Factory(abstractApiUtilsProvider);
  }

  /**
   * Direct construction for callers that already hold an AbstractApiUtils. No null check is made.
   */
  public static AddUserConfigUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new AddUserConfigUseCase(abstractApiUtils);
  }
}
