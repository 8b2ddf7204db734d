/*
 * Fills the injectable fields of a MiniPlayerFragment in two steps. The first step sets the
 * Android injector through the DaggerFragment helper, and the second sets analytics through the
 * BaseFragment helper, so this class reuses the parent classes' field setters instead of assigning
 * fields itself.
 */
package com.zaldedex.trtdinle.presentation.player.miniPlayer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MiniPlayerFragment_MembersInjector implements MembersInjector<MiniPlayerFragment> {
  /**
   * Supplies the injector that the fragment hands on to its own children.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public MiniPlayerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MiniPlayerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new MiniPlayerFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MiniPlayerFragment instance) {
    // Each injectMembers call asks both providers again, so whether fragments share an instance
    // depends on how those providers are scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Analytics is set after the Android injector; neither setter reads the other's field.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
