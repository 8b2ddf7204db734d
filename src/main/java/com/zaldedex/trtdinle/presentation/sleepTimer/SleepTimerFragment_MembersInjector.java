/*
 * Writes the four injectable fields of an existing SleepTimerFragment. injectMembers takes one
 * value from each stored provider and passes it to a static setter that assigns the field
 * directly. SleepTimerFragment_Factory calls those same setters after building a fragment. No
 * field is read or checked here, so a null from a provider is stored as is.
 */
package com.zaldedex.trtdinle.presentation.sleepTimer;

import androidx.lifecycle.ViewModelProvider;

import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SleepTimerFragment_MembersInjector implements MembersInjector<SleepTimerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventSender> eventSenderProvider;

  private final Provider<SleepTimerUseCase> sleepTimerUseCaseProvider;

  /**
   * Keeps the providers unused until injectMembers runs, so building the injector fetches nothing.
   */
  public SleepTimerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<SleepTimerUseCase> sleepTimerUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.sleepTimerUseCaseProvider = sleepTimerUseCaseProvider;
  }

  public static MembersInjector<SleepTimerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<SleepTimerUseCase> sleepTimerUseCaseProvider) {
    return new SleepTimerFragment_MembersInjector(androidInjectorProvider, factoryProvider, eventSenderProvider, sleepTimerUseCaseProvider);
  }

  @Override
  public void injectMembers(SleepTimerFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
    injectSleepTimerUseCase(instance, sleepTimerUseCaseProvider.get());
  }

  public static void injectAndroidInjector(SleepTimerFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This is a direct field write, so the field must be visible in this package, and any earlier
    // value is replaced.
    instance.androidInjector = androidInjector;
  }

  public static void injectFactory(SleepTimerFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectEventSender(SleepTimerFragment instance, EventSender eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectSleepTimerUseCase(SleepTimerFragment instance,
      SleepTimerUseCase sleepTimerUseCase) {
    // The use case set here is a separate object from the one SleepTimerViewModel_Factory supplies
    // unless the provider returns a shared instance.
    instance.sleepTimerUseCase = sleepTimerUseCase;
  }
}
