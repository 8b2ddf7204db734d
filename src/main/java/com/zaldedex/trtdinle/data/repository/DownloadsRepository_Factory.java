/*
 * Builds DownloadsRepository objects for Dagger from an AppDatabase. The database provider is
 * stored at construction and is only queried inside get(), so each repository receives whatever
 * the provider returns at that moment. newInstance skips the provider for callers that already
 * hold a database.
 */
package com.zaldedex.trtdinle.data.repository;

import com.zaldedex.trtdinle.data.db.dao.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadsRepository_Factory implements Factory<DownloadsRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DownloadsRepository_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DownloadsRepository get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static DownloadsRepository_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DownloadsRepository_Factory(appDatabaseProvider);
  }

  public static DownloadsRepository newInstance(AppDatabase appDatabase) {
    return new DownloadsRepository(appDatabase);
  }
}
