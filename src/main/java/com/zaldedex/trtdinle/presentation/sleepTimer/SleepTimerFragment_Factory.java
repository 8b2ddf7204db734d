/*
 * Builds a SleepTimerFragment and fills its four injected fields: the dispatching injector, the
 * view-model factory, the event sender and the sleep timer use case. get() constructs the fragment
 * with no arguments and then calls the static setters of SleepTimerFragment_MembersInjector in
 * that order, so the returned fragment already holds all four values. The setters are the same
 * ones injectMembers uses, which keeps one write path per field.
 */
package com.zaldedex.trtdinle.presentation.sleepTimer;

import androidx.lifecycle.ViewModelProvider;

import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepTimerFragment_Factory implements Factory<SleepTimerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventSender> eventSenderProvider;

  /**
   * Each get() asks this provider again, so whether fragments share one use case depends on how
   * the provider scopes it.
   */
  private final Provider<SleepTimerUseCase> sleepTimerUseCaseProvider;

  public SleepTimerFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<SleepTimerUseCase> sleepTimerUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.sleepTimerUseCaseProvider = sleepTimerUseCaseProvider;
  }

  @Override
  public SleepTimerFragment get() {
    // The fields are set only after construction, so the fragment's constructor cannot rely on
    // them.
    SleepTimerFragment instance = newInstance();
    SleepTimerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SleepTimerFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    SleepTimerFragment_MembersInjector.injectEventSender(instance, eventSenderProvider.get());
    SleepTimerFragment_MembersInjector.injectSleepTimerUseCase(instance, sleepTimerUseCaseProvider.get());
    return instance;
  }

  public static SleepTimerFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<SleepTimerUseCase> sleepTimerUseCaseProvider) {
    // No provider is called here; values are fetched later in get().
    return new SleepTimerFragment_Factory(androidInjectorProvider, factoryProvider, eventSenderProvider, sleepTimerUseCaseProvider);
  }

  public static SleepTimerFragment newInstance() {
    return new SleepTimerFragment();
  }
}
