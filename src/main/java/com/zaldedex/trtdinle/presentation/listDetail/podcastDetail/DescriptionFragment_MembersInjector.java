/*
 * Injects the fields of a DescriptionFragment that was created elsewhere, for example recreated by
 * the system. injectMembers reads the three providers once each and writes, in order, the
 * dispatching injector, the analytics instance and the view-model factory. injectViewModelFactory
 * is static so DescriptionFragment_Factory can reuse the same assignment after constructing a
 * fragment itself.
 */
package com.zaldedex.trtdinle.presentation.listDetail.podcastDetail;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DescriptionFragment_MembersInjector implements MembersInjector<DescriptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DescriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The factory method returns the MembersInjector interface, hiding which class does the work.
   */
  public static MembersInjector<DescriptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DescriptionFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Each call pulls fresh values from the providers and overwrites any fields already set;
   * repeated injection is not detected.
   */
  @Override
  public void injectMembers(DescriptionFragment instance) {
    // Supertype fields go first, then the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so DescriptionFragment.viewModelFactory has to stay visible within
   * this package; a null argument is stored unchanged.
   */
  public static void injectViewModelFactory(DescriptionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
