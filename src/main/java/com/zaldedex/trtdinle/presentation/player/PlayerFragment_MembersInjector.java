/*
 * Fills the five injected fields of an existing PlayerFragment. injectMembers asks each stored
 * provider for one value and assigns it. It delegates androidInjector to
 * DaggerFragment_MembersInjector and analytics to BaseFragment_MembersInjector, since those fields
 * belong to ancestor classes, and sets the remaining three itself. The static setters below are
 * also called by PlayerFragment_Factory.get, which follows the same order.
 */
package com.zaldedex.trtdinle.presentation.player;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase;
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MusicPreferencesGateway> musicPrefsProvider;

  private final Provider<SleepTimerUseCase> sleepTimerUseCaseProvider;

  public PlayerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MusicPreferencesGateway> musicPrefsProvider,
      Provider<SleepTimerUseCase> sleepTimerUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.musicPrefsProvider = musicPrefsProvider;
    this.sleepTimerUseCaseProvider = sleepTimerUseCaseProvider;
  }

  /**
   * The result is typed as MembersInjector, so callers see only injectMembers, while the static
   * setters stay reachable through the class name.
   */
  public static MembersInjector<PlayerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MusicPreferencesGateway> musicPrefsProvider,
      Provider<SleepTimerUseCase> sleepTimerUseCaseProvider) {
    return new PlayerFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider, musicPrefsProvider, sleepTimerUseCaseProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // Assignment runs from the furthest ancestor down to PlayerFragment. Each provider get runs
    // once per call, and an exception from any provider leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMusicPrefs(instance, musicPrefsProvider.get());
    injectSleepTimerUseCase(instance, sleepTimerUseCaseProvider.get());
  }

  /**
   * Each setter writes its field directly, so viewModelFactory, musicPrefs and sleepTimerUseCase
   * must be visible to this package; values, including null, are stored unchecked.
   */
  public static void injectViewModelFactory(PlayerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMusicPrefs(PlayerFragment instance,
      MusicPreferencesGateway musicPrefs) {
    instance.musicPrefs = musicPrefs;
  }

  public static void injectSleepTimerUseCase(PlayerFragment instance,
      SleepTimerUseCase sleepTimerUseCase) {
    instance.sleepTimerUseCase = sleepTimerUseCase;
  }
}
