/*
 * Supplies the AppDatabase to Dagger by passing a Context, resolved when get() is called, to the
 * static RepositoryHelperModule provider method. The static provideRoomDatabase$app_betaRelease
 * does the call and null check, and get() and create() only feed it the stored Context provider.
 */
package com.zaldedex.trtdinle.data;

import android.content.Context;

import com.zaldedex.trtdinle.data.db.dao.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryHelperModule_ProvideRoomDatabase$app_betaReleaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public RepositoryHelperModule_ProvideRoomDatabase$app_betaReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Each get() calls the module method again, so nothing here keeps only one database instance;
    // that depends on scoping outside this class.
    return provideRoomDatabase$app_betaRelease(contextProvider.get());
  }

  public static RepositoryHelperModule_ProvideRoomDatabase$app_betaReleaseFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryHelperModule_ProvideRoomDatabase$app_betaReleaseFactory(contextProvider);
  }

  public static AppDatabase provideRoomDatabase$app_betaRelease(Context context) {
    // A null database from the module makes Preconditions.checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(RepositoryHelperModule.provideRoomDatabase$app_betaRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
