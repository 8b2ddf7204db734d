/*
 * Builds and wires the object graph for one music service. The core component supplies app-wide
 * objects such as context, preferences, HTTP client, cache, analytics and API utilities. This
 * component combines them with the service instance into the player, queue, notifications,
 * media-session callback and metadata. A single call to inject fills the service's fields through
 * private getters, and each getter either builds a fresh object or returns one cached for the
 * component's lifetime. Cached objects live in volatile fields seeded with MemoizedSentinel
 * markers and are filled once under double-checked locking. Deferred providers break a dependency
 * cycle around the player and delay notification and media-item construction until first use.
 */
package com.zaldedex.trtdinle.service.music.di;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.Lifecycle;

import com.zaldedex.trtdinle.analytics.EventSender;
import com.zaldedex.trtdinle.core.SavePlayDurationAnalyticsUseCase;
import com.zaldedex.trtdinle.core.interactor.DetailUseCase;
import com.zaldedex.trtdinle.core.interactor.GetPresignUrlUseCase;
import com.zaldedex.trtdinle.core.interactor.PostNowPlayingUseCase;
import com.zaldedex.trtdinle.core.interactor.SleepTimerUseCase;
import com.zaldedex.trtdinle.core.interactor.UpdatePlayingQueueUseCase;
import com.zaldedex.trtdinle.data.repository.PlayingQueueRemoteDataSource;
import com.zaldedex.trtdinle.injection.CoreComponent;
import com.zaldedex.trtdinle.service.music.BaseMusicService_MembersInjector;
import com.zaldedex.trtdinle.service.music.EventDispatcher;
import com.zaldedex.trtdinle.service.music.MediaButton;
import com.zaldedex.trtdinle.service.music.MediaSessionCallback;
import com.zaldedex.trtdinle.service.music.MusicService;
import com.zaldedex.trtdinle.service.music.MusicService_MembersInjector;
import com.zaldedex.trtdinle.service.music.Noisy;
import com.zaldedex.trtdinle.service.music.focus.AudioFocusBehavior;
import com.zaldedex.trtdinle.service.music.helper.MediaItemGenerator;
import com.zaldedex.trtdinle.service.music.interfaces.INotification;
import com.zaldedex.trtdinle.service.music.interfaces.IPlayer;
import com.zaldedex.trtdinle.service.music.interfaces.IPlayerDelegate;
import com.zaldedex.trtdinle.service.music.interfaces.IQueue;
import com.zaldedex.trtdinle.service.music.interfaces.IServiceLifecycleController;
import com.zaldedex.trtdinle.service.music.model.PlayerMediaEntity;
import com.zaldedex.trtdinle.service.music.notification.MusicNotificationManager;
import com.zaldedex.trtdinle.service.music.notification.NotificationImpl21;
import com.zaldedex.trtdinle.service.music.notification.NotificationImpl24;
import com.zaldedex.trtdinle.service.music.notification.NotificationImpl26;
import com.zaldedex.trtdinle.service.music.notification.NotificationModule_ProvideNotificationImpl$app_betaReleaseFactory;
import com.zaldedex.trtdinle.service.music.player.PlayerImpl;
import com.zaldedex.trtdinle.service.music.player.PlayerVolume;
import com.zaldedex.trtdinle.service.music.player.crossfade.CrossFadePlayer;
import com.zaldedex.trtdinle.service.music.player.crossfade.CrossFadePlayerSwitcher;
import com.zaldedex.trtdinle.service.music.player.mediasource.ClippedSourceFactory;
import com.zaldedex.trtdinle.service.music.player.mediasource.DefaultSourceFactory;
import com.zaldedex.trtdinle.service.music.queue.EnhancedShuffle;
import com.zaldedex.trtdinle.service.music.queue.MediaSessionQueue;
import com.zaldedex.trtdinle.service.music.queue.QueueImpl;
import com.zaldedex.trtdinle.service.music.queue.QueueManager;
import com.zaldedex.trtdinle.service.music.state.MusicServiceMetadata;
import com.zaldedex.trtdinle.service.music.state.MusicServicePlaybackState;
import com.zaldedex.trtdinle.service.music.state.MusicServiceRepeatMode;
import com.zaldedex.trtdinle.service.music.state.MusicServiceShuffleMode;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance is bound to the one MusicService and CoreComponent passed to create, so every
 * cached object here is shared within that service's graph only.
 */
public final class DaggerMusicServiceComponent implements MusicServiceComponent {
    /**
     * Stays null until getIPlayerProvider first runs, which then creates and stores the provider.
     */
    private volatile Provider<IPlayer> providePlayer$app_betaReleaseProvider;

    /**
     * Holds a MemoizedSentinel until getMediaSessionCompat first runs, and the single
     * MediaSessionCompat for this component after that; the other Object fields below follow the
     * same scheme for their own types.
     */
    private volatile Object mediaSessionCompat;

    private volatile Object musicServicePlaybackState;

    private volatile Object noisy;

    private volatile Object iServiceLifecycleController;

    private volatile Object playerVolume;

    private volatile Object iPlayerDelegateOfPlayerMediaEntity;

    private volatile Object iPlayer;

    /**
     * Like the player provider, these provider fields are filled on first request, but the
     * providers themselves do not cache: each get builds a new notification or MediaItemGenerator.
     */
    private volatile Provider<NotificationImpl26> notificationImpl26Provider;

    private volatile Provider<NotificationImpl24> notificationImpl24Provider;

    private volatile Provider<NotificationImpl21> notificationImpl21Provider;

    private volatile Object iNotification;

    private volatile Object musicNotificationManager;

    private volatile Object musicServiceRepeatMode;

    private volatile Object enhancedShuffle;

    private volatile Object musicServiceShuffleMode;

    private volatile Object iQueue;

    private volatile Object mediaButton;

    private volatile Object mediaSessionCallback;

    private volatile Object musicServiceMetadata;

    private volatile Provider<MediaItemGenerator> mediaItemGeneratorProvider;

    /**
     * The service being injected; it is also passed as context to many dependencies, is the source
     * of the lifecycle, and is itself the lifecycle controller.
     */
    private final MusicService instance;

    /**
     * Every accessor result from here goes through Preconditions.checkNotNull, so a null fails
     * with a NullPointerException while the graph is built instead of later inside a consumer.
     */
    private final CoreComponent coreComponent;

    private DaggerMusicServiceComponent(CoreComponent coreComponentParam,
            MusicService instanceParam) {
        // Each cached slot gets its own sentinel, which also serves as that slot's lock object;
        // the provider fields are left null.
        this.mediaSessionCompat = new MemoizedSentinel();
        this.musicServicePlaybackState = new MemoizedSentinel();
        this.noisy = new MemoizedSentinel();
        this.iServiceLifecycleController = new MemoizedSentinel();
        this.playerVolume = new MemoizedSentinel();
        this.iPlayerDelegateOfPlayerMediaEntity = new MemoizedSentinel();
        this.iPlayer = new MemoizedSentinel();
        this.iNotification = new MemoizedSentinel();
        this.musicNotificationManager = new MemoizedSentinel();
        this.musicServiceRepeatMode = new MemoizedSentinel();
        this.enhancedShuffle = new MemoizedSentinel();
        this.musicServiceShuffleMode = new MemoizedSentinel();
        this.iQueue = new MemoizedSentinel();
        this.mediaButton = new MemoizedSentinel();
        this.mediaSessionCallback = new MemoizedSentinel();
        this.musicServiceMetadata = new MemoizedSentinel();
        this.instance = instanceParam;
        this.coreComponent = coreComponentParam;
    }

    /**
     * Callers obtain a component with factory().create(service, core) and then call inject on it.
     */
    public static MusicServiceComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Not cached: each call asks the module for the service's Lifecycle again, so PlayerVolume,
     * the source factories, the queue pieces and PlayerImpl each receive it from a separate call.
     */
    private Lifecycle getServiceLifecycleLifecycle() {
        return MusicServiceModule_ProvideLifecycle$app_betaReleaseFactory.provideLifecycle$app_betaRelease(instance);
    }

    private MediaSessionCompat getMediaSessionCompat() {
        // The volatile field is copied to a local so that, once initialised, the fast path returns
        // without taking any lock.
        Object localInstance = mediaSessionCompat;
        if (localInstance instanceof MemoizedSentinel) {
            // Locking on the sentinel itself gives each slot its own lock; after the slot is
            // replaced, later callers never reach this block.
            synchronized (localInstance) {
                // Re-read under the lock because another thread may have finished initialisation
                // while this one waited.
                localInstance = mediaSessionCompat;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = MusicServiceModule_ProvideMediaSession$app_betaReleaseFactory.provideMediaSession$app_betaRelease(instance);
                    // reentrantCheck stores the new value if the slot still holds the sentinel; if
                    // a recursive call during construction already stored a different object, it
                    // throws IllegalStateException rather than keep two instances.
                    mediaSessionCompat = DoubleCheck.reentrantCheck(mediaSessionCompat, localInstance);
                }
            }
        }
        return (MediaSessionCompat) localInstance;
    }

    /**
     * Cached playback state; requesting it also creates the media session if none exists yet, so
     * this state, the repeat and shuffle modes, the notifications and the metadata all share one
     * session.
     */
    private MusicServicePlaybackState getMusicServicePlaybackState() {
        Object localInstance = musicServicePlaybackState;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = musicServicePlaybackState;
                if (localInstance instanceof MemoizedSentinel) {
                    // Core context and music prefs are checked for null before the session is
                    // requested.
                    localInstance = new MusicServicePlaybackState(
                            Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method"), getMediaSessionCompat(), Preconditions.checkNotNull(coreComponent.musicPrefs(), "Cannot return null from a non-@Nullable component method"));

                    musicServicePlaybackState = DoubleCheck.reentrantCheck(musicServicePlaybackState, (Object) localInstance);
                }
            }
        }
        return (MusicServicePlaybackState) localInstance;
    }

    /**
     * Unscoped: Noisy, MediaButton and every CrossFadePlayer each wrap the same service in a
     * separate EventDispatcher.
     */
    private EventDispatcher getEventDispatcher() {
        return new EventDispatcher(instance);
    }

    private Noisy getNoisy() {
        Object localInstance = noisy;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = noisy;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new Noisy(instance, getEventDispatcher());
                    noisy = DoubleCheck.reentrantCheck(noisy, localInstance);
                }
            }
        }
        return (Noisy) localInstance;
    }

    private IServiceLifecycleController getIServiceLifecycleController() {
        Object localInstance = iServiceLifecycleController;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = iServiceLifecycleController;
                if (localInstance instanceof MemoizedSentinel) {
                    // The service itself serves as the lifecycle controller; this slot only caches
                    // the cast reference.
                    localInstance = instance;
                    iServiceLifecycleController = DoubleCheck.reentrantCheck(iServiceLifecycleController, localInstance);
                }
            }
        }
        return (IServiceLifecycleController) localInstance;
    }

    /**
     * Provider id 0 resolves to getIPlayer. AudioFocusBehavior is built while PlayerImpl is being
     * built, so a direct call to getIPlayer there would re-enter the same lock while the slot is
     * still a sentinel, build another PlayerImpl, and recurse without end. The provider defers
     * that lookup until the audio-focus code first reads it, after the player is cached.
     */
    private Provider<IPlayer> getIPlayerProvider() {
        Object localInstance = providePlayer$app_betaReleaseProvider;
        // A null check with no lock; any provider object returned here routes to the same getter,
        // so all of them yield the same cached player.
        if (localInstance == null) {
            localInstance = new SwitchingProvider<>(0);
            providePlayer$app_betaReleaseProvider = (Provider<IPlayer>) localInstance;
        }
        return (Provider<IPlayer>) localInstance;
    }

    /**
     * Cached so PlayerImpl, AudioFocusBehavior and both cross-fade players all adjust one shared
     * volume object.
     */
    private PlayerVolume getPlayerVolume() {
        Object localInstance = playerVolume;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = playerVolume;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new PlayerVolume(getServiceLifecycleLifecycle(), Preconditions.checkNotNull(coreComponent.musicPrefs(), "Cannot return null from a non-@Nullable component method"));
                    playerVolume = DoubleCheck.reentrantCheck(playerVolume, localInstance);
                }
            }
        }
        return (PlayerVolume) localInstance;
    }

    private AudioFocusBehavior getAudioFocusBehavior() {
        // DoubleCheck.lazy keeps the player from its first get, so later reads return that same
        // IPlayer without consulting the provider again.
        return new AudioFocusBehavior(instance, DoubleCheck.lazy(getIPlayerProvider()), getPlayerVolume());
    }

    /**
     * A new source factory on each call, built from the core context, HTTP client, download helper
     * and cache.
     */
    private DefaultSourceFactory getDefaultSourceFactory() {
        return new DefaultSourceFactory(Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.downloadManagerHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.simpleCache(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps a fresh DefaultSourceFactory, so each CrossFadePlayer ends up with its own pair of
     * factories.
     */
    private ClippedSourceFactory getClippedSourceFactory() {
        return new ClippedSourceFactory(getServiceLifecycleLifecycle(), getDefaultSourceFactory(), Preconditions.checkNotNull(coreComponent.musicPrefs(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Unscoped: PlayerImpl and each cross-fade player get distinct EventSender objects over the
     * same core analytics instance.
     */
    private EventSender getEventSender() {
        return new EventSender(Preconditions.checkNotNull(coreComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetPresignUrlUseCase getGetPresignUrlUseCase() {
        return new GetPresignUrlUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
    }

    private SavePlayDurationAnalyticsUseCase getSavePlayDurationAnalyticsUseCase() {
        return new SavePlayDurationAnalyticsUseCase(Preconditions.checkNotNull(coreComponent.playDurationAnalyticsPreferencesGateway(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a complete player with its own source factories, dispatcher, sender and use cases;
     * apart from core objects, it shares only the cached PlayerVolume with other players.
     */
    private CrossFadePlayer getCrossFadePlayer() {
        return new CrossFadePlayer(Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method"), getServiceLifecycleLifecycle(), getClippedSourceFactory(), Preconditions.checkNotNull(coreComponent.musicPrefs(), "Cannot return null from a non-@Nullable component method"), getEventDispatcher(), getPlayerVolume(), getEventSender(), getGetPresignUrlUseCase(), getSavePlayDurationAnalyticsUseCase());
    }

    private CrossFadePlayerSwitcher getCrossFadePlayerSwitcher() {
        // Two separate getCrossFadePlayer calls, so the switcher receives two independent players
        // rather than one object twice.
        return new CrossFadePlayerSwitcher(getCrossFadePlayer(), getCrossFadePlayer());
    }

    /**
     * Caches the switcher under its delegate interface, so PlayerImpl always drives the same pair
     * of players.
     */
    private IPlayerDelegate<PlayerMediaEntity> getIPlayerDelegateOfPlayerMediaEntity() {
        Object localInstance = iPlayerDelegateOfPlayerMediaEntity;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = iPlayerDelegateOfPlayerMediaEntity;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = getCrossFadePlayerSwitcher();
                    iPlayerDelegateOfPlayerMediaEntity = DoubleCheck.reentrantCheck(iPlayerDelegateOfPlayerMediaEntity, localInstance);
                }
            }
        }
        return (IPlayerDelegate<PlayerMediaEntity>) localInstance;
    }

    private PostNowPlayingUseCase getPostNowPlayingUseCase() {
        return new PostNowPlayingUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Unscoped: PlayerImpl, MediaSessionCallback and the service each receive their own
     * SleepTimerUseCase built from the same core context and prefs; any state one keeps in its own
     * fields is not shared with the others.
     */
    private SleepTimerUseCase getSleepTimerUseCase() {
        return new SleepTimerUseCase(Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called only from getIPlayer, so one PlayerImpl exists per component; building it creates the
     * playback state, Noisy, volume and cross-fade delegate if they are absent.
     */
    private PlayerImpl getPlayerImpl() {
        return new PlayerImpl(getServiceLifecycleLifecycle(), getMusicServicePlaybackState(), getNoisy(), getIServiceLifecycleController(), getAudioFocusBehavior(), getIPlayerDelegateOfPlayerMediaEntity(), Preconditions.checkNotNull(coreComponent.musicPrefs(), "Cannot return null from a non-@Nullable component method"), getPlayerVolume(), getPostNowPlayingUseCase(), getEventSender(), getSleepTimerUseCase());
    }

    /**
     * The single IPlayer of this component, shared by the notification manager, shuffle, callback,
     * metadata and the service.
     */
    private IPlayer getIPlayer() {
        Object localInstance = iPlayer;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = iPlayer;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = getPlayerImpl();
                    iPlayer = DoubleCheck.reentrantCheck(iPlayer, localInstance);
                }
            }
        }
        return (IPlayer) localInstance;
    }

    /**
     * A new notification on each call; SwitchingProvider ids 1 to 3 route to this getter and its
     * two siblings.
     */
    private NotificationImpl26 getNotificationImpl26() {
        return new NotificationImpl26(instance, getMediaSessionCompat());
    }

    private Provider<NotificationImpl26> getNotificationImpl26Provider() {
        Object localInstance = notificationImpl26Provider;
        if (localInstance == null) {
            localInstance = new SwitchingProvider<>(1);
            notificationImpl26Provider = (Provider<NotificationImpl26>) localInstance;
        }
        return (Provider<NotificationImpl26>) localInstance;
    }

    private NotificationImpl24 getNotificationImpl24() {
        return new NotificationImpl24(instance, getMediaSessionCompat());
    }

    private Provider<NotificationImpl24> getNotificationImpl24Provider() {
        Object localInstance = notificationImpl24Provider;
        if (localInstance == null) {
            localInstance = new SwitchingProvider<>(2);
            notificationImpl24Provider = (Provider<NotificationImpl24>) localInstance;
        }
        return (Provider<NotificationImpl24>) localInstance;
    }

    private NotificationImpl21 getNotificationImpl21() {
        return new NotificationImpl21(instance, getMediaSessionCompat());
    }

    private Provider<NotificationImpl21> getNotificationImpl21Provider() {
        Object localInstance = notificationImpl21Provider;
        if (localInstance == null) {
            localInstance = new SwitchingProvider<>(3);
            notificationImpl21Provider = (Provider<NotificationImpl21>) localInstance;
        }
        return (Provider<NotificationImpl21>) localInstance;
    }

    private INotification getINotification() {
        Object localInstance = iNotification;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = iNotification;
                if (localInstance instanceof MemoizedSentinel) {
                    // Passes three lazies so the module can select a notification variant; a
                    // variant whose Lazy is never read is never constructed, and each Lazy builds
                    // at most one instance.
                    localInstance = NotificationModule_ProvideNotificationImpl$app_betaReleaseFactory.provideNotificationImpl$app_betaRelease(DoubleCheck.lazy(getNotificationImpl26Provider()), DoubleCheck.lazy(getNotificationImpl24Provider()), DoubleCheck.lazy(getNotificationImpl21Provider()));
                    iNotification = DoubleCheck.reentrantCheck(iNotification, localInstance);
                }
            }
        }
        return (INotification) localInstance;
    }

    private MusicNotificationManager getMusicNotificationManager() {
        Object localInstance = musicNotificationManager;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = musicNotificationManager;
                if (localInstance instanceof MemoizedSentinel) {
                    // Constructing the manager forces creation of the notification and the player
                    // if they do not exist yet.
                    localInstance = new MusicNotificationManager(instance, getINotification(), getIPlayer());
                    musicNotificationManager = DoubleCheck.reentrantCheck(musicNotificationManager, localInstance);
                }
            }
        }
        return (MusicNotificationManager) localInstance;
    }

    private PlayingQueueRemoteDataSource getPlayingQueueRemoteDataSource() {
        return new PlayingQueueRemoteDataSource(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Unscoped chain: each UpdatePlayingQueueUseCase gets a new remote data source over the core
     * API utilities.
     */
    private UpdatePlayingQueueUseCase getUpdatePlayingQueueUseCase() {
        return new UpdatePlayingQueueUseCase(getPlayingQueueRemoteDataSource());
    }

    private MusicServiceRepeatMode getMusicServiceRepeatMode() {
        Object localInstance = musicServiceRepeatMode;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = musicServiceRepeatMode;
                if (localInstance instanceof MemoizedSentinel) {
                    // Cached repeat mode shared by QueueImpl and MediaSessionCallback, both tied
                    // to the same session.
                    localInstance = new MusicServiceRepeatMode(getMediaSessionCompat(), Preconditions.checkNotNull(coreComponent.musicPrefs(), "Cannot return null from a non-@Nullable component method"));
                    musicServiceRepeatMode = DoubleCheck.reentrantCheck(musicServiceRepeatMode, localInstance);
                }
            }
        }
        return (MusicServiceRepeatMode) localInstance;
    }

    private MediaSessionQueue getMediaSessionQueue() {
        // A new session queue on each call; because getQueueImpl is reached only through the
        // cached IQueue, one is built in practice.
        return new MediaSessionQueue(getServiceLifecycleLifecycle(), getMediaSessionCompat());
    }

    private EnhancedShuffle getEnhancedShuffle() {
        Object localInstance = enhancedShuffle;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = enhancedShuffle;
                if (localInstance instanceof MemoizedSentinel) {
                    // Cached so QueueImpl and QueueManager see the same shuffle object; it needs
                    // the player, so requesting it may build the whole player graph first.
                    localInstance = new EnhancedShuffle(getIPlayer());
                    enhancedShuffle = DoubleCheck.reentrantCheck(enhancedShuffle, localInstance);
                }
            }
        }
        return (EnhancedShuffle) localInstance;
    }

    private QueueImpl getQueueImpl() {
        return new QueueImpl(getServiceLifecycleLifecycle(), getUpdatePlayingQueueUseCase(), getMusicServiceRepeatMode(), Preconditions.checkNotNull(coreComponent.musicPrefs(), "Cannot return null from a non-@Nullable component method"), getMediaSessionQueue(), getEnhancedShuffle());
    }

    private MusicServiceShuffleMode getMusicServiceShuffleMode() {
        Object localInstance = musicServiceShuffleMode;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = musicServiceShuffleMode;
                if (localInstance instanceof MemoizedSentinel) {
                    // Cached shuffle mode shared by QueueManager and MediaSessionCallback.
                    localInstance = new MusicServiceShuffleMode(getMediaSessionCompat(), Preconditions.checkNotNull(coreComponent.musicPrefs(), "Cannot return null from a non-@Nullable component method"));
                    musicServiceShuffleMode = DoubleCheck.reentrantCheck(musicServiceShuffleMode, localInstance);
                }
            }
        }
        return (MusicServiceShuffleMode) localInstance;
    }

    private DetailUseCase getDetailUseCase() {
        return new DetailUseCase(Preconditions.checkNotNull(coreComponent.abstractApiUtils(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Reached only from getIQueue, whose slot caches the result, so QueueManager and the QueueImpl
     * inside it are built once per component even though these getters do not cache.
     */
    private QueueManager getQueueManager() {
        return new QueueManager(getQueueImpl(), Preconditions.checkNotNull(coreComponent.musicPrefs(), "Cannot return null from a non-@Nullable component method"), getMusicServiceShuffleMode(), getEnhancedShuffle(), getDetailUseCase());
    }

    private IQueue getIQueue() {
        Object localInstance = iQueue;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = iQueue;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = getQueueManager();
                    iQueue = DoubleCheck.reentrantCheck(iQueue, localInstance);
                }
            }
        }
        return (IQueue) localInstance;
    }

    private MediaButton getMediaButton() {
        Object localInstance = mediaButton;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = mediaButton;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new MediaButton(getEventDispatcher());
                    mediaButton = DoubleCheck.reentrantCheck(mediaButton, localInstance);
                }
            }
        }
        return (MediaButton) localInstance;
    }

    private MediaSessionCallback getMediaSessionCallback() {
        Object localInstance = mediaSessionCallback;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = mediaSessionCallback;
                if (localInstance instanceof MemoizedSentinel) {
                    // Building the callback touches most of the graph: the queue, the player, the
                    // repeat and shuffle modes, the media button and the playback state, plus a
                    // fresh SleepTimerUseCase.
                    localInstance = new MediaSessionCallback(getIQueue(), getIPlayer(), getMusicServiceRepeatMode(), getMusicServiceShuffleMode(), getMediaButton(), getMusicServicePlaybackState(), getSleepTimerUseCase());
                    mediaSessionCallback = DoubleCheck.reentrantCheck(mediaSessionCallback, localInstance);
                }
            }
        }
        return (MediaSessionCallback) localInstance;
    }

    private MusicServiceMetadata getMusicServiceMetadata() {
        Object localInstance = musicServiceMetadata;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = musicServiceMetadata;
                if (localInstance instanceof MemoizedSentinel) {
                    // Cached metadata holder tied to the shared session and player.
                    localInstance = new MusicServiceMetadata(Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method"), getMediaSessionCompat(), getIPlayer());
                    musicServiceMetadata = DoubleCheck.reentrantCheck(musicServiceMetadata, localInstance);
                }
            }
        }
        return (MusicServiceMetadata) localInstance;
    }

    /**
     * Provider id 4; each get creates a new MediaItemGenerator, but the Lazy made from it in
     * injectMusicService keeps the first one.
     */
    private Provider<MediaItemGenerator> getMediaItemGeneratorProvider() {
        Object localInstance = mediaItemGeneratorProvider;
        if (localInstance == null) {
            localInstance = new SwitchingProvider<>(4);
            mediaItemGeneratorProvider = (Provider<MediaItemGenerator>) localInstance;
        }
        return (Provider<MediaItemGenerator>) localInstance;
    }

    /**
     * The only public way to populate a service; dependencies are built around the service given
     * to the factory.
     */
    @Override
    public void inject(MusicService service) {
        injectMusicService(service);
    }

    /**
     * The parameter shadows the field: the injector calls write into the argument, while every
     * getter still builds around this.instance.
     */
    private MusicService injectMusicService(MusicService instance) {
        // Each getter builds on demand, so the order of these calls affects only when objects are
        // created, not which cached instances end up shared.
        BaseMusicService_MembersInjector.injectPlayer(instance, getIPlayer());
        BaseMusicService_MembersInjector.injectNotification(instance, getMusicNotificationManager());
        MusicService_MembersInjector.injectMediaSession(instance, getMediaSessionCompat());
        MusicService_MembersInjector.injectCallback(instance, getMediaSessionCallback());
        MusicService_MembersInjector.injectPlayerMetadata(instance, getMusicServiceMetadata());
        // The generator stays unbuilt until the service first reads this Lazy.
        MusicService_MembersInjector.injectMediaItemGenerator(instance, DoubleCheck.lazy(getMediaItemGeneratorProvider()));
        MusicService_MembersInjector.injectNoisy(instance, getNoisy());
        // A fresh SleepTimerUseCase, separate from the ones held by PlayerImpl and
        // MediaSessionCallback.
        MusicService_MembersInjector.injectSleepTimerUseCase(instance, getSleepTimerUseCase());
        return instance;
    }

    private static final class Factory implements MusicServiceComponent.Factory {
        @Override
        public MusicServiceComponent create(MusicService instance, CoreComponent coreComponent) {
            // A null for either argument throws a NullPointerException before any component
            // exists; note that the constructor takes the two arguments in reverse order.
            Preconditions.checkNotNull(instance);
            Preconditions.checkNotNull(coreComponent);
            return new DaggerMusicServiceComponent(coreComponent, instance);
        }
    }

    /**
     * Maps a numeric id to one getter, so every deferred dependency uses this single provider
     * class; the ids are fixed by the getters that create these providers.
     */
    private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Id 0 returns the cached player, while ids 1 to 4 build a new object on every call.
            switch (id) {
                case 0: // com.zaldedex.trtdinle.service.music.interfaces.IPlayer
                return (T) getIPlayer();

                case 1: // com.zaldedex.trtdinle.service.music.notification.NotificationImpl26
                return (T) getNotificationImpl26();

                case 2: // com.zaldedex.trtdinle.service.music.notification.NotificationImpl24
                return (T) getNotificationImpl24();

                case 3: // com.zaldedex.trtdinle.service.music.notification.NotificationImpl21
                return (T) getNotificationImpl21();

                case 4: // com.zaldedex.trtdinle.service.music.helper.MediaItemGenerator
                return (T) new MediaItemGenerator();

                // Any id other than 0 to 4 throws AssertionError.
                default: throw new AssertionError(id);
            }
        }
    }
}
