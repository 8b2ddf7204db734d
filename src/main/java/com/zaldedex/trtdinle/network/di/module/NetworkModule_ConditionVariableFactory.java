/*
 * Dagger factory that supplies the ConditionVariable by calling NetworkModule.conditionVariable()
 * on the held module and rejecting a null result. Each get() makes a new module call; a single
 * shared lock depends on singleton scoping in the component.
 */
package com.zaldedex.trtdinle.network.di.module;

import android.os.ConditionVariable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ConditionVariableFactory implements Factory<ConditionVariable> {
  private final NetworkModule module;

  public NetworkModule_ConditionVariableFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ConditionVariable get() {
    return conditionVariable(module);
  }

  public static NetworkModule_ConditionVariableFactory create(NetworkModule module) {
    return new NetworkModule_ConditionVariableFactory(module);
  }

  public static ConditionVariable conditionVariable(NetworkModule instance) {
    // checkNotNull raises a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.conditionVariable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
