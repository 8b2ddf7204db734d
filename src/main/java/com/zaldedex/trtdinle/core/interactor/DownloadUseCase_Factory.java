/*
 * Supplies DownloadUseCase. Each get call takes a TRTDownloadHelper from trtDownloadHelperProvider
 * and constructs a new use case through newInstance. Whether successive use cases share one helper
 * depends on how that provider is scoped.
 */
package com.zaldedex.trtdinle.core.interactor;

import com.zaldedex.trtdinle.download.TRTDownloadHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadUseCase_Factory implements Factory<DownloadUseCase> {
  private final Provider<TRTDownloadHelper> trtDownloadHelperProvider;

  public DownloadUseCase_Factory(Provider<TRTDownloadHelper> trtDownloadHelperProvider) {
    this.trtDownloadHelperProvider = trtDownloadHelperProvider;
  }

  @Override
  public DownloadUseCase get() {
    return newInstance(trtDownloadHelperProvider.get());
  }

  public static DownloadUseCase_Factory create(
      Provider<TRTDownloadHelper> trtDownloadHelperProvider) {
    return new DownloadUseCase_Factory(trtDownloadHelperProvider);
  }

  /**
   * Direct construction for callers that already hold a helper. The argument is not null-checked.
   */
  public static DownloadUseCase newInstance(TRTDownloadHelper trtDownloadHelper) {
    return new DownloadUseCase(trtDownloadHelper);
  }
}
