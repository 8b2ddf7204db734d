/*
 * Injects an EpgDayFragment that already exists, setting only the two inherited fields through the
 * base classes' own injector helpers. The fragment declares no field of its own, so this class has
 * no static helper. EpgDayFragment_Factory calls the base helpers directly instead.
 */
package com.zaldedex.trtdinle.presentation.radio.detail;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EpgDayFragment_MembersInjector implements MembersInjector<EpgDayFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public EpgDayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EpgDayFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new EpgDayFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  /**
   * Uses the same order as the factory: the dagger-android injector, then analytics. Repeated
   * calls replace both values.
   */
  @Override
  public void injectMembers(EpgDayFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
