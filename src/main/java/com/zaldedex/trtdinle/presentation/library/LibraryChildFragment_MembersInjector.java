/*
 * Injects the members of a LibraryChildFragment that already exists, without constructing it.
 * injectMembers takes one value from each of four providers and assigns them in a fixed order: the
 * Android injector (Dagger fragment base), analytics (BaseFragment), the download use case, then
 * the view-model factory. The two static setters write the fragment's fields directly and are
 * reused by LibraryChildFragment_Factory, so both entry points produce the same assignments.
 */
package com.zaldedex.trtdinle.presentation.library;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LibraryChildFragment_MembersInjector
    implements MembersInjector<LibraryChildFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Supplies the DownloadUseCase written into the fragment's downloadUseCase field. It is asked
   * once per injectMembers call.
   */
  private final Provider<DownloadUseCase> downloadUseCaseProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LibraryChildFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LibraryChildFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LibraryChildFragment_MembersInjector(androidInjectorProvider, analyticsProvider, downloadUseCaseProvider, viewModelFactoryProvider);
  }

  /**
   * Calling this twice on the same fragment fetches new values from every provider and overwrites
   * the earlier ones. If a provider throws partway through, only the members before it are set.
   */
  @Override
  public void injectMembers(LibraryChildFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectDownloadUseCase(instance, downloadUseCaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment, so downloadUseCase must be visible within this package. A null
   * argument is stored without complaint.
   */
  public static void injectDownloadUseCase(LibraryChildFragment instance,
      DownloadUseCase downloadUseCase) {
    instance.downloadUseCase = downloadUseCase;
  }

  /**
   * Same direct-write rule as above, applied to the fragment's viewModelFactory field.
   */
  public static void injectViewModelFactory(LibraryChildFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
