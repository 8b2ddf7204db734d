/*
 * Supplies CustomCallbackSender by handing a Gson and an Android Context from its providers to
 * NetworkModule.provideCustomCallbackSender. The sender is one of the inputs taken by the
 * authentication manager factory.
 */
package com.zaldedex.trtdinle.network.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.zaldedex.trtdinle.network.data.network.CustomCallbackSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCustomCallbackSenderFactory implements Factory<CustomCallbackSender> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCustomCallbackSenderFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomCallbackSender get() {
    // Gson is fetched before the Context, which matches the parameter order of the module method.
    return provideCustomCallbackSender(module, gsonProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideCustomCallbackSenderFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCustomCallbackSenderFactory(module, gsonProvider, contextProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException with the fixed message, so the
   * authentication manager never receives a null sender through this path.
   */
  public static CustomCallbackSender provideCustomCallbackSender(NetworkModule instance, Gson gson,
      Context context) {
    return Preconditions.checkNotNull(instance.provideCustomCallbackSender(gson, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
