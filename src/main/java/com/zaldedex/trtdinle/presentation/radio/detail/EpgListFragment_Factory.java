/*
 * Constructs EpgListFragment objects and injects three fields: the dagger-android injector and
 * analytics instance it inherits, and its own view model factory. get() walks the class hierarchy
 * from the outermost base down. The last field is written through
 * EpgListFragment_MembersInjector.injectViewModelFactory, so construction and later member
 * injection share one setter.
 */
package com.zaldedex.trtdinle.presentation.radio.detail;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpgListFragment_Factory implements Factory<EpgListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EpgListFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Every call produces a new fragment and queries each of the three providers once; nothing is
   * cached here.
   */
  @Override
  public EpgListFragment get() {
    EpgListFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    EpgListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static EpgListFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EpgListFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Only calls the no-argument constructor; the view model factory stays unset until injection.
   */
  public static EpgListFragment newInstance() {
    return new EpgListFragment();
  }
}
