/*
 * Builds a DescriptionFragment and injects it in one call. get() calls the no-argument
 * constructor, then takes one value from each of the three providers and writes the dispatching
 * injector, the analytics instance and the view-model factory into the fragment in that order. The
 * last write goes through DescriptionFragment_MembersInjector, so the field assignment lives in a
 * single place shared by both construction paths.
 */
package com.zaldedex.trtdinle.presentation.listDetail.podcastDetail;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DescriptionFragment_Factory implements Factory<DescriptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Only a view-model factory is added on top of the base fragment fields; this fragment takes no
   * use case or event sender.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DescriptionFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DescriptionFragment get() {
    // A new fragment is made on every call; the providers decide whether the injected objects are
    // shared.
    DescriptionFragment instance = newInstance();
    // Base-class fields are set before the subclass field, matching the order used by
    // injectMembers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DescriptionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers without resolving any of them.
   */
  public static DescriptionFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DescriptionFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Gives back an uninjected fragment, so callers using it directly must still inject its fields.
   */
  public static DescriptionFragment newInstance() {
    return new DescriptionFragment();
  }
}
