/*
 * Supplies NetworkConstants from NetworkModule.provideNetworkConstants, which needs no other
 * bindings. The check turns a null result into a NullPointerException carrying the fixed message.
 */
package com.zaldedex.trtdinle.network.di.module;

import com.zaldedex.trtdinle.network.data.network.NetworkConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNetworkConstantsFactory implements Factory<NetworkConstants> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkConstantsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkConstants get() {
    // Delegates to the static method so that the component can also obtain the value without a
    // factory instance.
    return provideNetworkConstants(module);
  }

  public static NetworkModule_ProvideNetworkConstantsFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkConstantsFactory(module);
  }

  public static NetworkConstants provideNetworkConstants(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideNetworkConstants(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
