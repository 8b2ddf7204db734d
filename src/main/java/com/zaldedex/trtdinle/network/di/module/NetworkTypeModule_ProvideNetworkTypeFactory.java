/*
 * Hands out the network type held by one NetworkTypeModule instance, reading it through that
 * module on each get() call.
 */
package com.zaldedex.trtdinle.network.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkTypeModule_ProvideNetworkTypeFactory implements Factory<String> {
  private final NetworkTypeModule module;

  public NetworkTypeModule_ProvideNetworkTypeFactory(NetworkTypeModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideNetworkType(module);
  }

  public static NetworkTypeModule_ProvideNetworkTypeFactory create(NetworkTypeModule module) {
    return new NetworkTypeModule_ProvideNetworkTypeFactory(module);
  }

  /**
   * A module constructed with a null type makes this throw NullPointerException, because the
   * provider method is not marked nullable.
   */
  public static String provideNetworkType(NetworkTypeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetworkType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
