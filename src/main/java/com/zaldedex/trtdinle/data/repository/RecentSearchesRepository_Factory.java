/*
 * Builds RecentSearchesRepository objects for Dagger from an AppDatabase. get() asks the stored
 * provider for a database on every call and hands it to newInstance, which calls the constructor
 * directly. create() just wraps the provider, and newInstance can be called on its own when a
 * database is already at hand.
 */
package com.zaldedex.trtdinle.data.repository;

import com.zaldedex.trtdinle.data.db.dao.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchesRepository_Factory implements Factory<RecentSearchesRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RecentSearchesRepository_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RecentSearchesRepository get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static RecentSearchesRepository_Factory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new RecentSearchesRepository_Factory(appDatabaseProvider);
  }

  public static RecentSearchesRepository newInstance(AppDatabase appDatabase) {
    return new RecentSearchesRepository(appDatabase);
  }
}
