/*
 * Builds a fully injected ListDetailFragment on demand: get() creates the fragment with its
 * no-argument constructor, then fills its fields from five providers held since construction. The
 * field writes go through the static setters of DaggerFragment_MembersInjector,
 * BaseFragment_MembersInjector and ListDetailFragment_MembersInjector, so the rules for writing
 * each field stay in one place and this class only decides which provider feeds which field.
 */
package com.zaldedex.trtdinle.presentation.listDetail;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListDetailFragment_Factory implements Factory<ListDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DownloadUseCase> downloadUseCaseProvider;

  private final Provider<EventSender> eventSenderProvider;

  public ListDetailFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider,
      Provider<EventSender> eventSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  /**
   * Each call returns a new fragment and calls get() on every provider once. Supertype fields (the
   * android injector, then analytics) are set before the fragment's own fields, the same order
   * ListDetailFragment_MembersInjector.injectMembers uses.
   */
  @Override
  public ListDetailFragment get() {
    ListDetailFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ListDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ListDetailFragment_MembersInjector.injectDownloadUseCase(instance, downloadUseCaseProvider.get());
    ListDetailFragment_MembersInjector.injectEventSender(instance, eventSenderProvider.get());
    return instance;
  }

  public static ListDetailFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider,
      Provider<EventSender> eventSenderProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get() runs.
    return new ListDetailFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider, downloadUseCaseProvider, eventSenderProvider);
  }

  /**
   * Returns a fragment with no fields set; a caller that uses this directly must inject it
   * separately, for example through ListDetailFragment_MembersInjector.
   */
  public static ListDetailFragment newInstance() {
    return new ListDetailFragment();
  }
}
