/*
 * Fills the injectable fields of a ListDetailFragment that already exists, instead of creating
 * one. injectMembers reads each of its five providers once and hands the values to static setters.
 * The android injector and analytics go through the supertype injectors
 * DaggerFragment_MembersInjector and BaseFragment_MembersInjector. The view model factory,
 * download use case and event sender go through this class's own static methods, which
 * ListDetailFragment_Factory also calls after it constructs a fragment.
 */
package com.zaldedex.trtdinle.presentation.listDetail;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.interactor.DownloadUseCase;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ListDetailFragment_MembersInjector implements MembersInjector<ListDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DownloadUseCase> downloadUseCaseProvider;

  private final Provider<EventSender> eventSenderProvider;

  public ListDetailFragment_MembersInjector(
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
   * Keeps the providers without resolving them; nothing is read until injectMembers runs.
   */
  public static MembersInjector<ListDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider,
      Provider<EventSender> eventSenderProvider) {
    return new ListDetailFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider, downloadUseCaseProvider, eventSenderProvider);
  }

  /**
   * Supertype fields are set first, then the subclass fields. Calling this again on the same
   * fragment overwrites every field with newly read provider values.
   */
  @Override
  public void injectMembers(ListDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDownloadUseCase(instance, downloadUseCaseProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must stay visible to this package. A
   * null instance throws NullPointerException, while a null value is stored as is.
   */
  public static void injectViewModelFactory(ListDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDownloadUseCase(ListDetailFragment instance,
      DownloadUseCase downloadUseCase) {
    instance.downloadUseCase = downloadUseCase;
  }

  public static void injectEventSender(ListDetailFragment instance, EventSender eventSender) {
    instance.eventSender = eventSender;
  }
}
