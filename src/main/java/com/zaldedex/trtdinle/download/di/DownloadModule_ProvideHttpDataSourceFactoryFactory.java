/*
 * Supplies the DefaultHttpDataSourceFactory from DownloadModule.provideHttpDataSourceFactory,
 * which takes no inputs, so this factory holds no state.
 */
package com.zaldedex.trtdinle.download.di;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadModule_ProvideHttpDataSourceFactoryFactory implements Factory<DefaultHttpDataSourceFactory> {
  @Override
  public DefaultHttpDataSourceFactory get() {
    return provideHttpDataSourceFactory();
  }

  public static DownloadModule_ProvideHttpDataSourceFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultHttpDataSourceFactory provideHttpDataSourceFactory() {
    return Preconditions.checkNotNull(DownloadModule.provideHttpDataSourceFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create returns this single instance, built on first access to the holder class. The factory
   * object is shared, but each get still calls the module again.
   */
  private static final class InstanceHolder {
    private static final DownloadModule_ProvideHttpDataSourceFactoryFactory INSTANCE = new DownloadModule_ProvideHttpDataSourceFactoryFactory();
  }
}
