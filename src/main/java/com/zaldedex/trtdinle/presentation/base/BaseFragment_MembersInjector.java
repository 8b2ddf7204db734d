/*
 * Fills the injectable fields of a BaseFragment that already exists. injectMembers takes one value
 * from each of its two providers and writes them in a fixed order: first the Android injector
 * through the DaggerFragment helper, then the analytics field through this class's own static
 * setter. Subclass injectors and factories call injectAnalytics directly, so they can set this
 * field without building this object.
 */
package com.zaldedex.trtdinle.presentation.base;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider, analyticsProvider);}

  @Override
  public void injectMembers(BaseFragment instance) {
    // The superclass field is written before this class's own field, so injection follows the
    // class chain from the top down. Each call fetches fresh values from the providers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Public and static so that injectors of subclasses can reuse it. It assigns the field directly
   * with no check, so a null argument is stored as is.
   */
  public static void injectAnalytics(BaseFragment instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }
}
