/*
 * Builds a LibraryChildFragment and injects four members before returning it. get() creates the
 * fragment with its no-argument constructor and sets the Android injector and the analytics
 * instance through the base-class injectors. It then sets the download use case and the view-model
 * factory through the static setters of LibraryChildFragment_MembersInjector. Because those
 * setters are shared, this path and injectMembers leave the fragment in the same state.
 */
package com.zaldedex.trtdinle.presentation.library;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryChildFragment_Factory implements Factory<LibraryChildFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * An extra dependency beyond the injector, analytics and view-model factory. It is stored in the
   * fragment's downloadUseCase field.
   */
  private final Provider<DownloadUseCase> downloadUseCaseProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LibraryChildFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Base-class members come first, then the two fields of LibraryChildFragment, download use case
   * before view-model factory. Each call fetches from every provider again and returns a new
   * fragment. A provider that throws aborts the call, and nothing is returned.
   */
  @Override
  public LibraryChildFragment get() {
    LibraryChildFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    LibraryChildFragment_MembersInjector.injectDownloadUseCase(instance, downloadUseCaseProvider.get());
    LibraryChildFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static LibraryChildFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LibraryChildFragment_Factory(androidInjectorProvider, analyticsProvider, downloadUseCaseProvider, viewModelFactoryProvider);
  }

  /**
   * Plain construction, with none of the four members assigned yet.
   */
  public static LibraryChildFragment newInstance() {
    return new LibraryChildFragment();
  }
}
