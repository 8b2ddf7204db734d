/*
 * Constructs a PlayerViewModel from an EventSender, a MusicPreferencesGateway and a
 * FavoriteUseCase. get resolves all three from their providers on every call and passes them to
 * newInstance in constructor order, producing a new view model each time.
 */
package com.zaldedex.trtdinle.presentation.player;

import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.interactor.FavoriteUseCase;
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<EventSender> eventSenderProvider;

  private final Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider;

  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public PlayerViewModel_Factory(Provider<EventSender> eventSenderProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    this.eventSenderProvider = eventSenderProvider;
    this.musicPreferencesUseCaseProvider = musicPreferencesUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Providers are queried left to right, starting with eventSender; if one throws, no view model
    // is created.
    return newInstance(eventSenderProvider.get(), musicPreferencesUseCaseProvider.get(), favoriteUseCaseProvider.get());
  }

  public static PlayerViewModel_Factory create(Provider<EventSender> eventSenderProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    return new PlayerViewModel_Factory(eventSenderProvider, musicPreferencesUseCaseProvider, favoriteUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold the three dependencies; the argument order here must
   * match PlayerViewModel's constructor.
   */
  public static PlayerViewModel newInstance(EventSender eventSender,
      MusicPreferencesGateway musicPreferencesUseCase, FavoriteUseCase favoriteUseCase) {
    return new PlayerViewModel(eventSender, musicPreferencesUseCase, favoriteUseCase);
  }
}
