/*
 * Fills the two injectable fields of a MyDownloadService: a TRTDownloadHelper and a downloads
 * repository gateway. injectMembers pulls one value from each stored Provider and hands it to the
 * static setters, which write the fields directly. Those static setters can also be called on
 * their own with ready values, as DaggerMyDownloadServiceComponent does.
 */
package com.zaldedex.trtdinle.download;

import com.zaldedex.trtdinle.data.repository.IDownloadsRepositoryGateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDownloadService_MembersInjector implements MembersInjector<MyDownloadService> {
  private final Provider<TRTDownloadHelper> tRTDownloadHelperProvider;

  private final Provider<IDownloadsRepositoryGateway> repoProvider;

  public MyDownloadService_MembersInjector(
      Provider<TRTDownloadHelper> tRTDownloadHelperProvider,
      Provider<IDownloadsRepositoryGateway> repoProvider) {
    this.tRTDownloadHelperProvider = tRTDownloadHelperProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<MyDownloadService> create(
      Provider<TRTDownloadHelper> tRTDownloadHelperProvider,
      Provider<IDownloadsRepositoryGateway> repoProvider) {
    return new MyDownloadService_MembersInjector(tRTDownloadHelperProvider, repoProvider);
  }

  @Override
  public void injectMembers(MyDownloadService instance) {
    // The helper is set before the repository, and each Provider's get decides whether the value
    // is newly built or shared.
    injectTRTDownloadHelper(instance, tRTDownloadHelperProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  public static void injectTRTDownloadHelper(MyDownloadService instance,
      TRTDownloadHelper tRTDownloadHelper) {
    instance.tRTDownloadHelper = tRTDownloadHelper;
  }

  public static void injectRepo(MyDownloadService instance, IDownloadsRepositoryGateway repo) {
    instance.repo = repo;
  }
}
