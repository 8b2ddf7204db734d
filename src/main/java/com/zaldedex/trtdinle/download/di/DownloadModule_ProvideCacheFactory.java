/*
 * Builds the SimpleCache for downloads through DownloadModule.provideCache, using a Context taken
 * from the injected Provider each time get is called.
 */
package com.zaldedex.trtdinle.download.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideCacheFactory implements Factory<SimpleCache> {
  private final Provider<Context> contextProvider;

  public DownloadModule_ProvideCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleCache get() {
    return provideCache(contextProvider.get());
  }

  public static DownloadModule_ProvideCacheFactory create(Provider<Context> contextProvider) {
    return new DownloadModule_ProvideCacheFactory(contextProvider);
  }

  public static SimpleCache provideCache(Context context) {
    // A null result from the module method is rejected with a NullPointerException, so every
    // caller of get or provideCache receives a non-null cache.
    return Preconditions.checkNotNull(DownloadModule.provideCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
