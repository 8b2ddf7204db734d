/*
 * Produces an ExoPlayer DefaultDataSourceFactory by passing a Context and a
 * DefaultHttpDataSourceFactory to DownloadModule.provideDefaultDataSourceFactory. get resolves
 * both inputs from their Providers at call time, so the HTTP factory used is whatever its Provider
 * returns at that moment. The static create lets a component hold this factory, and the static
 * provideDefaultDataSourceFactory lets it call the module method directly with values it already
 * has.
 */
package com.zaldedex.trtdinle.download.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideDefaultDataSourceFactoryFactory implements Factory<DefaultDataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DefaultHttpDataSourceFactory> defaultHttpDataSourceFactoryProvider;

  public DownloadModule_ProvideDefaultDataSourceFactoryFactory(Provider<Context> contextProvider,
      Provider<DefaultHttpDataSourceFactory> defaultHttpDataSourceFactoryProvider) {
    this.contextProvider = contextProvider;
    this.defaultHttpDataSourceFactoryProvider = defaultHttpDataSourceFactoryProvider;
  }

  @Override
  public DefaultDataSourceFactory get() {
    return provideDefaultDataSourceFactory(contextProvider.get(), defaultHttpDataSourceFactoryProvider.get());
  }

  public static DownloadModule_ProvideDefaultDataSourceFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<DefaultHttpDataSourceFactory> defaultHttpDataSourceFactoryProvider) {
    return new DownloadModule_ProvideDefaultDataSourceFactoryFactory(contextProvider, defaultHttpDataSourceFactoryProvider);
  }

  public static DefaultDataSourceFactory provideDefaultDataSourceFactory(Context context,
      DefaultHttpDataSourceFactory defaultHttpDataSourceFactory) {
    // A null from the module becomes a NullPointerException with the message shown, so the
    // returned factory is never null.
    return Preconditions.checkNotNull(DownloadModule.provideDefaultDataSourceFactory(context, defaultHttpDataSourceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
