/*
 * Builds a ChaptersFragment and fills its injected fields in one call. get() creates the instance
 * with the no-argument constructor, then takes one value from each of the four providers and
 * writes it into the fragment. Fields declared on supertypes are written first, then the
 * fragment's own view-model factory and download use case. The actual field writes go through the
 * members-injector helpers, so this path and ChaptersFragment_MembersInjector share the same
 * assignments.
 */
package com.zaldedex.trtdinle.presentation.listDetail.podcastDetail;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChaptersFragment_Factory implements Factory<ChaptersFragment> {
  /**
   * Each field is a Provider rather than a value, so the dependency is resolved lazily when get()
   * runs, not when the factory is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DownloadUseCase> downloadUseCaseProvider;

  public ChaptersFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
  }

  @Override
  public ChaptersFragment get() {
    // Each call builds a new fragment and asks every provider again; whether the analytics or
    // use-case objects are shared between fragments depends on how those providers are scoped.
    ChaptersFragment instance = newInstance();
    // Supertype fields are written before subclass fields, in the same order that
    // ChaptersFragment_MembersInjector.injectMembers uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ChaptersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // After this line all four fields are set, so the returned fragment is ready to be attached.
    ChaptersFragment_MembersInjector.injectDownloadUseCase(instance, downloadUseCaseProvider.get());
    return instance;
  }

  /**
   * Static creation keeps the constructor call in one place for callers that wire the providers.
   */
  public static ChaptersFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider) {
    return new ChaptersFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider, downloadUseCaseProvider);
  }

  /**
   * Returns a bare fragment with no fields set; callers using it directly must inject it
   * themselves before it is used.
   */
  public static ChaptersFragment newInstance() {
    return new ChaptersFragment();
  }
}
