/*
 * Supplies DeleteDownlodedsUseCase from two collaborators: an Android Context and a
 * TRTDownloadHelper. get resolves the Context first, then the helper, and passes both to
 * newInstance, so each call builds a new use case. Whether the helper is shared across use cases
 * depends on how downloadHelperProvider is scoped.
 */
package com.zaldedex.trtdinle.core.interactor;

import android.content.Context;

import com.zaldedex.trtdinle.download.TRTDownloadHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteDownlodedsUseCase_Factory implements Factory<DeleteDownlodedsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<TRTDownloadHelper> downloadHelperProvider;

  public DeleteDownlodedsUseCase_Factory(Provider<Context> contextProvider,
      Provider<TRTDownloadHelper> downloadHelperProvider) {
    this.contextProvider = contextProvider;
    this.downloadHelperProvider = downloadHelperProvider;
  }

  @Override
  public DeleteDownlodedsUseCase get() {
    // If the context provider throws, the download helper provider is never called.
    return newInstance(contextProvider.get(), downloadHelperProvider.get());
  }

  public static DeleteDownlodedsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<TRTDownloadHelper> downloadHelperProvider) {
    return new DeleteDownlodedsUseCase_Factory(contextProvider, downloadHelperProvider);
  }

  /**
   * The parameter order must match the DeleteDownlodedsUseCase constructor. Neither argument is
   * null-checked.
   */
  public static DeleteDownlodedsUseCase newInstance(Context context,
      TRTDownloadHelper downloadHelper) {
    return new DeleteDownlodedsUseCase(context, downloadHelper);
  }
}
