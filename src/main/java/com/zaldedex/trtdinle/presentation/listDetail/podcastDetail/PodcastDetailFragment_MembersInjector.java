/*
 * Injects the fields of a PodcastDetailFragment that already exists, such as one recreated by the
 * system instead of built by PodcastDetailFragment_Factory. injectMembers reads each of the four
 * providers once and assigns, in order, the dispatching injector, the analytics instance, the
 * view-model factory and the event sender. The static helpers for the last two fields are shared
 * with PodcastDetailFragment_Factory, so the fragment's field names are referenced only here.
 */
package com.zaldedex.trtdinle.presentation.listDetail.podcastDetail;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PodcastDetailFragment_MembersInjector implements MembersInjector<PodcastDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventSender> eventSenderProvider;

  public PodcastDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventSender> eventSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  /**
   * Callers receive the MembersInjector interface rather than this concrete class.
   */
  public static MembersInjector<PodcastDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventSender> eventSenderProvider) {
    return new PodcastDetailFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider, eventSenderProvider);
  }

  /**
   * Every call asks the providers again and overwrites the fields; injecting a fragment twice is
   * not prevented.
   */
  @Override
  public void injectMembers(PodcastDetailFragment instance) {
    // Supertype fields are written before the fragment's own, so base-class state is set first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
  }

  /**
   * The direct field write requires PodcastDetailFragment.viewModelFactory to stay non-private
   * within this package.
   */
  public static void injectViewModelFactory(PodcastDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the sender exactly as given, null included; the fragment field must remain
   * package-visible for this assignment.
   */
  public static void injectEventSender(PodcastDetailFragment instance, EventSender eventSender) {
    instance.eventSender = eventSender;
  }
}
