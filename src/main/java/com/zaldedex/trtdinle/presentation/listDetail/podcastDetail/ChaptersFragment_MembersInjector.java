/*
 * Fills the injected fields of a ChaptersFragment that already exists, such as one recreated by
 * the system rather than built by ChaptersFragment_Factory. injectMembers reads each of the four
 * providers once and assigns the values in order: the dispatching injector, then analytics, then
 * the view-model factory and finally the download use case. The two static helpers perform the
 * fragment's own assignments and are also called from ChaptersFragment_Factory, so a renamed field
 * needs changing in one place only.
 */
package com.zaldedex.trtdinle.presentation.listDetail.podcastDetail;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChaptersFragment_MembersInjector implements MembersInjector<ChaptersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DownloadUseCase> downloadUseCaseProvider;

  public ChaptersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector, not on this class.
   */
  public static MembersInjector<ChaptersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider) {
    return new ChaptersFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider, downloadUseCaseProvider);
  }

  /**
   * Calling this twice overwrites every field with newly provided values; nothing checks whether
   * the fragment was already injected.
   */
  @Override
  public void injectMembers(ChaptersFragment instance) {
    // Supertype helpers come first, so base-class fields are set before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDownloadUseCase(instance, downloadUseCaseProvider.get());
  }

  /**
   * The assignment writes the field directly, so viewModelFactory in ChaptersFragment must stay
   * non-private and reachable from this package.
   */
  public static void injectViewModelFactory(ChaptersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Whatever value is passed, null included, is stored as given with no check here.
   */
  public static void injectDownloadUseCase(ChaptersFragment instance,
      DownloadUseCase downloadUseCase) {
    instance.downloadUseCase = downloadUseCase;
  }
}
