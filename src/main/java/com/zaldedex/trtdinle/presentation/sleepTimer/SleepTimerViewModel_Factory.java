/*
 * Creates SleepTimerViewModel through its constructor, unlike the fragments, whose fields are set
 * afterwards. get() fetches a sleep timer use case and an event sender from the stored providers
 * on every call and passes them to newInstance, so each call yields a new view model.
 */
package com.zaldedex.trtdinle.presentation.sleepTimer;

import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepTimerViewModel_Factory implements Factory<SleepTimerViewModel> {
  private final Provider<SleepTimerUseCase> sleepTimerUseCaseProvider;

  private final Provider<EventSender> eventSenderProvider;

  public SleepTimerViewModel_Factory(Provider<SleepTimerUseCase> sleepTimerUseCaseProvider,
      Provider<EventSender> eventSenderProvider) {
    this.sleepTimerUseCaseProvider = sleepTimerUseCaseProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public SleepTimerViewModel get() {
    return newInstance(sleepTimerUseCaseProvider.get(), eventSenderProvider.get());
  }

  public static SleepTimerViewModel_Factory create(
      Provider<SleepTimerUseCase> sleepTimerUseCaseProvider,
      Provider<EventSender> eventSenderProvider) {
    // The providers are only stored here; nothing is fetched until get().
    return new SleepTimerViewModel_Factory(sleepTimerUseCaseProvider, eventSenderProvider);
  }

  public static SleepTimerViewModel newInstance(SleepTimerUseCase sleepTimerUseCase,
      EventSender eventSender) {
    return new SleepTimerViewModel(sleepTimerUseCase, eventSender);
  }
}
