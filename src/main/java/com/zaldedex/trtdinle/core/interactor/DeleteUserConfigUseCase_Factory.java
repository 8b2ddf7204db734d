/*
 * Supplies DeleteUserConfigUseCase. Each get call takes an AbstractApiUtils from
 * abstractApiUtilsProvider and constructs a new use case with it. AddRemoveUseCase_Factory and
 * FavoriteUseCase_Factory both depend on a provider of this type.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserConfigUseCase_Factory implements Factory<DeleteUserConfigUseCase> {
  private final Provider<AbstractApiUtils> abstractApiUtilsProvider;

  public DeleteUserConfigUseCase_Factory(Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    this.abstractApiUtilsProvider = abstractApiUtilsProvider;
  }

  @Override
  public DeleteUserConfigUseCase get() {
    return newInstance(abstractApiUtilsProvider.get());
  }

  public static DeleteUserConfigUseCase_Factory create(
      Provider<AbstractApiUtils> abstractApiUtilsProvider) {
    return new DeleteUserConfigUseCase_Factory(abstractApiUtilsProvider);
  }

  /**
   * Direct construction for callers that already hold an AbstractApiUtils. The argument is not
   * null-checked.
   */
  public static DeleteUserConfigUseCase newInstance(AbstractApiUtils abstractApiUtils) {
    return new DeleteUserConfigUseCase(abstractApiUtils);
  }
}
