/*
 * Builds a PlayerFragment and injects five dependencies drawn from providers. get creates the
 * fragment, then assigns fields in superclass-first order: the android injector through
 * DaggerFragment_MembersInjector, analytics through BaseFragment_MembersInjector, and then the
 * view model factory, music preferences and sleep timer use case through
 * PlayerFragment_MembersInjector. PlayerFragment_MembersInjector.injectMembers runs the same
 * sequence, using the same static setters, for fragments that were created elsewhere.
 */
package com.zaldedex.trtdinle.presentation.player;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase;
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway;
import com.zaldedex.trtdinle.presentation.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerFragment_Factory implements Factory<PlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MusicPreferencesGateway> musicPrefsProvider;

  private final Provider<SleepTimerUseCase> sleepTimerUseCaseProvider;

  public PlayerFragment_Factory(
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

  @Override
  public PlayerFragment get() {
    PlayerFragment instance = newInstance();
    // Fields declared by ancestor classes are written first, through those classes' own setters,
    // because PlayerFragment_MembersInjector sets only the fields that PlayerFragment itself
    // declares.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Each get makes five provider calls; if any of them throws, the partly injected fragment is
    // never returned.
    PlayerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlayerFragment_MembersInjector.injectMusicPrefs(instance, musicPrefsProvider.get());
    PlayerFragment_MembersInjector.injectSleepTimerUseCase(instance, sleepTimerUseCaseProvider.get());
    return instance;
  }

  public static PlayerFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MusicPreferencesGateway> musicPrefsProvider,
      Provider<SleepTimerUseCase> sleepTimerUseCaseProvider) {
    return new PlayerFragment_Factory(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider, musicPrefsProvider, sleepTimerUseCaseProvider);
  }

  /**
   * Returns a fragment with none of the five fields set.
   */
  public static PlayerFragment newInstance() {
    return new PlayerFragment();
  }
}
