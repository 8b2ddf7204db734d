/*
 * Creates the TRTDownloadHelper by combining the DownloadManager and the downloads repository
 * gateway through DownloadModule.provideTRTDownloadHelper. get fetches the manager first and the
 * repository second from their Providers, then delegates to the static method, which a component
 * can also call with values it already holds. The helper it returns is the type
 * MyDownloadService_MembersInjector places into MyDownloadService.
 */
package com.zaldedex.trtdinle.download.di;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.zaldedex.trtdinle.data.repository.IDownloadsRepositoryGateway;
import com.zaldedex.trtdinle.download.TRTDownloadHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideTRTDownloadHelperFactory implements Factory<TRTDownloadHelper> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<IDownloadsRepositoryGateway> downloadRepositoryProvider;

  public DownloadModule_ProvideTRTDownloadHelperFactory(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<IDownloadsRepositoryGateway> downloadRepositoryProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public TRTDownloadHelper get() {
    return provideTRTDownloadHelper(downloadManagerProvider.get(), downloadRepositoryProvider.get());
  }

  public static DownloadModule_ProvideTRTDownloadHelperFactory create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<IDownloadsRepositoryGateway> downloadRepositoryProvider) {
    return new DownloadModule_ProvideTRTDownloadHelperFactory(downloadManagerProvider, downloadRepositoryProvider);
  }

  public static TRTDownloadHelper provideTRTDownloadHelper(DownloadManager downloadManager,
      IDownloadsRepositoryGateway downloadRepository) {
    // The non-null check turns a null module result into a NullPointerException at this point, so
    // consumers never hold a null helper.
    return Preconditions.checkNotNull(DownloadModule.provideTRTDownloadHelper(downloadManager, downloadRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
