/*
 * Supplies DefaultSourceFactory instances to Dagger by combining an Android Context, an
 * OkHttpClient, a TRTDownloadHelper and an ExoPlayer SimpleCache. The four providers are kept
 * unchanged from construction and consulted only when get() runs. get() forwards their values in
 * that fixed order to newInstance, and from there to the DefaultSourceFactory constructor.
 */
package com.zaldedex.trtdinle.service.music.player.mediasource;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.zaldedex.trtdinle.download.TRTDownloadHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DefaultSourceFactory_Factory implements Factory<DefaultSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<TRTDownloadHelper> trtDownloadHelperProvider;

  private final Provider<SimpleCache> cacheProvider;

  public DefaultSourceFactory_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<TRTDownloadHelper> trtDownloadHelperProvider, Provider<SimpleCache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.trtDownloadHelperProvider = trtDownloadHelperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DefaultSourceFactory get() {
    // Every get() produces a new DefaultSourceFactory. Whether those instances share a context,
    // client, helper or cache depends only on the providers passed in, not on this class.
    return newInstance(contextProvider.get(), okHttpClientProvider.get(), trtDownloadHelperProvider.get(), cacheProvider.get());
  }

  /**
   * Static equivalent of the constructor; it performs no checks on the providers it is given.
   */
  public static DefaultSourceFactory_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<TRTDownloadHelper> trtDownloadHelperProvider, Provider<SimpleCache> cacheProvider) {
    return new DefaultSourceFactory_Factory(contextProvider, okHttpClientProvider, trtDownloadHelperProvider, cacheProvider);
  }

  public static DefaultSourceFactory newInstance(Context context, OkHttpClient okHttpClient,
      TRTDownloadHelper trtDownloadHelper, SimpleCache cache) {
    return new DefaultSourceFactory(context, okHttpClient, trtDownloadHelper, cache);
  }
}
