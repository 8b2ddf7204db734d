/*
 * Builds a PodcastDetailFragment and injects it in one step. get() creates the fragment with its
 * no-argument constructor, then takes a value from each of the four providers and writes, in
 * order, the dispatching injector, the analytics instance, the view-model factory and the event
 * sender. The two subclass writes use the static helpers of PodcastDetailFragment_MembersInjector,
 * so construction here and injection of an existing fragment assign the fields the same way.
 */
package com.zaldedex.trtdinle.presentation.listDetail.podcastDetail;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastDetailFragment_Factory implements Factory<PodcastDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The event sender is the extra dependency this fragment takes beyond the view-model factory.
   */
  private final Provider<EventSender> eventSenderProvider;

  public PodcastDetailFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventSender> eventSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public PodcastDetailFragment get() {
    // A new fragment is made on each call; any sharing of the injected objects depends on the
    // scoping of their providers.
    PodcastDetailFragment instance = newInstance();
    // Base-class fields are filled first, matching the sequence in
    // PodcastDetailFragment_MembersInjector.injectMembers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PodcastDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Once this runs, all four fields are set and the fragment is complete.
    PodcastDetailFragment_MembersInjector.injectEventSender(instance, eventSenderProvider.get());
    return instance;
  }

  /**
   * Wraps the four providers without calling any of them, so nothing is resolved until get() runs.
   */
  public static PodcastDetailFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventSender> eventSenderProvider) {
    return new PodcastDetailFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider, eventSenderProvider);
  }

  /**
   * Returns a fragment whose injected fields are all unset; it must be injected before use.
   */
  public static PodcastDetailFragment newInstance() {
    return new PodcastDetailFragment();
  }
}
