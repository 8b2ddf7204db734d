/*
 * Assembles ExoPlayer's DownloadManager from three inputs, a Context, an HTTP data source factory
 * and the SimpleCache, by handing them to DownloadModule.provideDownloadManager. Each get call
 * reads all three Providers in that order and builds through the module, so whether repeated calls
 * share one manager depends on how the component wraps this factory. The static create stores the
 * Providers, and the static provideDownloadManager is the direct path when the values are already
 * at hand.
 */
package com.zaldedex.trtdinle.download.di;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DefaultHttpDataSourceFactory> defaultHttpDataSourceFactoryProvider;

  private final Provider<SimpleCache> cacheProvider;

  public DownloadModule_ProvideDownloadManagerFactory(Provider<Context> contextProvider,
      Provider<DefaultHttpDataSourceFactory> defaultHttpDataSourceFactoryProvider,
      Provider<SimpleCache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.defaultHttpDataSourceFactoryProvider = defaultHttpDataSourceFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(contextProvider.get(), defaultHttpDataSourceFactoryProvider.get(), cacheProvider.get());
  }

  public static DownloadModule_ProvideDownloadManagerFactory create(
      Provider<Context> contextProvider,
      Provider<DefaultHttpDataSourceFactory> defaultHttpDataSourceFactoryProvider,
      Provider<SimpleCache> cacheProvider) {
    return new DownloadModule_ProvideDownloadManagerFactory(contextProvider, defaultHttpDataSourceFactoryProvider, cacheProvider);
  }

  public static DownloadManager provideDownloadManager(Context context,
      DefaultHttpDataSourceFactory defaultHttpDataSourceFactory, SimpleCache cache) {
    // Fails with a NullPointerException if the module returns null, keeping the non-null contract
    // of this provider.
    return Preconditions.checkNotNull(DownloadModule.provideDownloadManager(context, defaultHttpDataSourceFactory, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
