/*
 * Produces CrossFadePlayer objects from nine injected dependencies, including an Android Context,
 * a Lifecycle, a ClippedSourceFactory for media sources, and several preference, analytics and URL
 * use cases. The constructor only stores one provider per dependency. get() resolves all nine in
 * constructor order and forwards them to newInstance, which calls the CrossFadePlayer constructor.
 * create is a static shortcut for building the factory, and newInstance can be used on its own
 * when the dependencies are already at hand. Because the factory keeps no other state, every get()
 * call produces a new CrossFadePlayer.
 */
package com.zaldedex.trtdinle.service.music.player.crossfade;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.SavePlayDurationAnalyticsUseCase;
import com.zaldedex.trtdinle.core.interactor.GetPresignUrlUseCase;
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway;
import com.zaldedex.trtdinle.service.music.EventDispatcher;
import com.zaldedex.trtdinle.service.music.interfaces.IMaxAllowedPlayerVolume;
import com.zaldedex.trtdinle.service.music.player.mediasource.ClippedSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Exposes CrossFadePlayer through Dagger's Factory interface, so an instance can be passed
 * wherever a Provider<CrossFadePlayer> is expected, such as either player provider taken by
 * CrossFadePlayerSwitcher_Factory.
 */
public final class CrossFadePlayer_Factory implements Factory<CrossFadePlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<ClippedSourceFactory> mediaSourceFactoryProvider;

  private final Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  /**
   * Typed as the IMaxAllowedPlayerVolume interface, so any implementation bound to it is accepted;
   * PlayerImpl_Factory requests the same interface type.
   */
  private final Provider<IMaxAllowedPlayerVolume> volumeProvider;

  private final Provider<EventSender> eventSenderProvider;

  private final Provider<GetPresignUrlUseCase> getPresignUrlUseCaseProvider;

  private final Provider<SavePlayDurationAnalyticsUseCase> savePlayDurationAnalyticsUseCaseProvider;

  /**
   * Only assigns fields, so a provider that throws or returns null is not noticed until get()
   * runs.
   */
  public CrossFadePlayer_Factory(Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<ClippedSourceFactory> mediaSourceFactoryProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<IMaxAllowedPlayerVolume> volumeProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<GetPresignUrlUseCase> getPresignUrlUseCaseProvider,
      Provider<SavePlayDurationAnalyticsUseCase> savePlayDurationAnalyticsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.musicPreferencesUseCaseProvider = musicPreferencesUseCaseProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.volumeProvider = volumeProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.getPresignUrlUseCaseProvider = getPresignUrlUseCaseProvider;
    this.savePlayDurationAnalyticsUseCaseProvider = savePlayDurationAnalyticsUseCaseProvider;
  }

  @Override
  public CrossFadePlayer get() {
    // Resolves the providers one after another in argument order. If one provider throws, the
    // later ones are not called and no player is created.
    return newInstance(contextProvider.get(), lifecycleProvider.get(), mediaSourceFactoryProvider.get(), musicPreferencesUseCaseProvider.get(), eventDispatcherProvider.get(), volumeProvider.get(), eventSenderProvider.get(), getPresignUrlUseCaseProvider.get(), savePlayDurationAnalyticsUseCaseProvider.get());
  }

  public static CrossFadePlayer_Factory create(Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<ClippedSourceFactory> mediaSourceFactoryProvider,
      Provider<MusicPreferencesGateway> musicPreferencesUseCaseProvider,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<IMaxAllowedPlayerVolume> volumeProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<GetPresignUrlUseCase> getPresignUrlUseCaseProvider,
      Provider<SavePlayDurationAnalyticsUseCase> savePlayDurationAnalyticsUseCaseProvider) {
    return new CrossFadePlayer_Factory(contextProvider, lifecycleProvider, mediaSourceFactoryProvider, musicPreferencesUseCaseProvider, eventDispatcherProvider, volumeProvider, eventSenderProvider, getPresignUrlUseCaseProvider, savePlayDurationAnalyticsUseCaseProvider);
  }

  public static CrossFadePlayer newInstance(Context context, Lifecycle lifecycle,
      ClippedSourceFactory mediaSourceFactory,
      MusicPreferencesGateway musicPreferencesUseCase, EventDispatcher eventDispatcher,
      IMaxAllowedPlayerVolume volume, EventSender eventSender,
      GetPresignUrlUseCase getPresignUrlUseCase,
      SavePlayDurationAnalyticsUseCase savePlayDurationAnalyticsUseCase) {
    // Creates a new player on every call, even when the same arguments are passed twice.
    return new CrossFadePlayer(context, lifecycle, mediaSourceFactory, musicPreferencesUseCase, eventDispatcher, volume, eventSender, getPresignUrlUseCase, savePlayDurationAnalyticsUseCase);
  }
}
