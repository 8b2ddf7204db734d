/*
 * Fills the inherited fields of an EpgDescriptionFragment created elsewhere, where the
 * constructing factory is not used. Each field is delegated to the static helper of the class that
 * declares it. This class therefore only decides the order and where the values come from.
 */
package com.zaldedex.trtdinle.presentation.radio.detail;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EpgDescriptionFragment_MembersInjector implements MembersInjector<EpgDescriptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public EpgDescriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EpgDescriptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new EpgDescriptionFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  /**
   * Reads the injector provider before the analytics provider; both fields are overwritten if this
   * is called again.
   */
  @Override
  public void injectMembers(EpgDescriptionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
