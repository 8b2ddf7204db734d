/*
 * Creates a MainActivityViewModel by pulling a Context from the stored provider on each get() and
 * passing it to the constructor. newInstance does the same for a caller that already holds a
 * Context. Every call builds a new object, and the factory keeps no instance itself.
 */
package com.zaldedex.trtdinle.presentation.main;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<Context> contextProvider;

  public MainActivityViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<Context> contextProvider) {
    return new MainActivityViewModel_Factory(contextProvider);
  }

  public static MainActivityViewModel newInstance(Context context) {
    return new MainActivityViewModel(context);
  }
}
