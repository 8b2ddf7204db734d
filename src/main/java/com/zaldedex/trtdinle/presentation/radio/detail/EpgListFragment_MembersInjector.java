/*
 * Injects an existing EpgListFragment. injectMembers first sets the inherited dagger-android
 * injector and analytics instance through their declaring classes' helpers, then the fragment's
 * own viewModelFactory. The static injectViewModelFactory is shared with EpgListFragment_Factory,
 * so the creation path and the injection path write the field the same way.
 */
package com.zaldedex.trtdinle.presentation.radio.detail;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EpgListFragment_MembersInjector implements MembersInjector<EpgListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EpgListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EpgListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EpgListFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * The view model factory is set last. Repeated calls fetch new values and overwrite earlier
   * ones.
   */
  @Override
  public void injectMembers(EpgListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment, which needs the field to be visible within this package; no null check is
   * made.
   */
  public static void injectViewModelFactory(EpgListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
