/*
 * Builds and holds the app-wide object graph from an Application and a NetworkTypeModule:
 * preferences, a database, two OkHttp clients with their interceptors and authenticator, two API
 * services, download and cache objects, and analytics. Most objects are built lazily on first
 * request and then kept for the component's lifetime, each behind its own sentinel-guarded
 * double-checked lock. A few accessors build a new object on every call. Accessors call one
 * another, so asking for abstractApiUtils() first builds Gson, both clients, both API services and
 * the network-type string in dependency order.
 */
package com.zaldedex.trtdinle.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.ConditionVariable;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.zaldedex.trtdinle.analytics.di.AnalyticsModule_ProvideAnalyticsFactory;
import com.zaldedex.trtdinle.core.gateway.FavoriteGateway;
import com.zaldedex.trtdinle.core.gateway.PlayingQueueGateway;
import com.zaldedex.trtdinle.core.gateway.RecentSearchesGateway;
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway;
import com.zaldedex.trtdinle.data.PreferenceModule_ProvideSharedPreferences$app_betaReleaseFactory;
import com.zaldedex.trtdinle.data.RepositoryHelperModule_ProvideRoomDatabase$app_betaReleaseFactory;
import com.zaldedex.trtdinle.data.db.dao.AppDatabase;
import com.zaldedex.trtdinle.data.prefs.AppPreferencesImpl;
import com.zaldedex.trtdinle.data.prefs.MusicPreferencesImpl;
import com.zaldedex.trtdinle.data.repository.DownloadsRepository;
import com.zaldedex.trtdinle.data.repository.FavoriteInMemoryDataSource;
import com.zaldedex.trtdinle.data.repository.IDownloadsRepositoryGateway;
import com.zaldedex.trtdinle.data.repository.PlayingQueueRemoteDataSource;
import com.zaldedex.trtdinle.data.repository.RecentSearchesRepository;
import com.zaldedex.trtdinle.download.TRTDownloadHelper;
import com.zaldedex.trtdinle.download.di.DownloadModule_ProvideCacheFactory;
import com.zaldedex.trtdinle.download.di.DownloadModule_ProvideDownloadManagerFactory;
import com.zaldedex.trtdinle.download.di.DownloadModule_ProvideHttpDataSourceFactoryFactory;
import com.zaldedex.trtdinle.download.di.DownloadModule_ProvideTRTDownloadHelperFactory;
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils;
import com.zaldedex.trtdinle.network.data.network.AuthenticationManager;
import com.zaldedex.trtdinle.network.data.network.AuthorizationInterceptor;
import com.zaldedex.trtdinle.network.data.network.AuthorizedAPIService;
import com.zaldedex.trtdinle.network.data.network.CustomCallbackSender;
import com.zaldedex.trtdinle.network.data.network.MyAuthenticator;
import com.zaldedex.trtdinle.network.data.network.SSOInterceptor;
import com.zaldedex.trtdinle.network.data.network.UnauthorizedAPIService;
import com.zaldedex.trtdinle.network.di.module.ApiUtilsModule;
import com.zaldedex.trtdinle.network.di.module.ApiUtilsModule_ApiUtilsFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_AtomicBooleanFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_ConditionVariableFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_GetAuthenticatorFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_GetHttpLoggingInterceptorFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_GetNetworkIntercepterFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_ProvideAuthorizedApiServiceFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_ProvideAuthorizedOkHttpBuilderFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_ProvideAuthorizedOkHttpClientFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_ProvideCookieJarFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_ProvideCustomCallbackSenderFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_ProvideGsonFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_ProvideSSOInterceptorFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_ProvideUnauthorizedApiServiceFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_ProvideUnauthorizedOkHttpBuilderFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_ProvideUnauthorizedOkHttpClientFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkModule_ProvidesAuthenticationManagerFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkTypeModule;
import com.zaldedex.trtdinle.network.di.module.NetworkTypeModule_ProvideBaseUrlFactory;
import com.zaldedex.trtdinle.network.di.module.NetworkTypeModule_ProvideNetworkTypeFactory;
import com.zaldedex.trtdinle.presentation.model.PlayDurationAnalyticsPreferencesGateway;
import com.zaldedex.trtdinle.presentation.model.PlayDurationAnalyticsPreferencesGatewayImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each public override exposes one binding of CoreComponent, while the private get* methods build
 * the internal dependencies those bindings need; instances come only through
 * factory().create(...).
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Each volatile field below starts as its own MemoizedSentinel and is replaced once by the built
   * object. Volatile lets a thread that sees the replaced value on the unlocked first read also
   * see the fully built object, and a separate sentinel per field gives every binding its own
   * lock.
   */
  private volatile Object sharedPreferences = new MemoizedSentinel();

  private volatile Object appPreferencesGateway = new MemoizedSentinel();

  private volatile Object musicPreferencesGateway = new MemoizedSentinel();

  private volatile Object playingQueueGateway = new MemoizedSentinel();

  private volatile Object favoriteGateway = new MemoizedSentinel();

  private volatile Object appDatabase = new MemoizedSentinel();

  private volatile Object recentSearchesGateway = new MemoizedSentinel();

  private volatile Object iDownloadsRepositoryGateway = new MemoizedSentinel();

  /**
   * One Gson is handed to both API services, the authorization and SSO interceptors, the callback
   * sender, abstractApiUtils and the play-duration preferences, so they all parse with the same
   * instance.
   */
  private volatile Object gson = new MemoizedSentinel();

  private volatile Object unauthorizedAPIService = new MemoizedSentinel();

  private volatile Object httpLoggingInterceptor = new MemoizedSentinel();

  /**
   * The single ConditionVariable here and the single AtomicBoolean below are both passed to
   * AuthorizationInterceptor, AuthenticationManager, MyAuthenticator and SSOInterceptor, so these
   * four see the same flag and the same open/block signal; giving any of them its own instance
   * would split that state.
   */
  private volatile Object conditionVariable = new MemoizedSentinel();

  private volatile Object atomicBoolean = new MemoizedSentinel();

  private volatile Object authorizationInterceptor = new MemoizedSentinel();

  private volatile Object customCallbackSender = new MemoizedSentinel();

  private volatile Object authenticationManager = new MemoizedSentinel();

  private volatile Object myAuthenticator = new MemoizedSentinel();

  private volatile Object cookieJar = new MemoizedSentinel();

  private volatile Object sSOInterceptor = new MemoizedSentinel();

  /**
   * The builder is memoized apart from the client it feeds, so provideAuthorizedOkHttpClient
   * receives the same configured builder object the one time it runs.
   */
  private volatile Object authorizedQualifierOkHttpClientBuilder = new MemoizedSentinel();

  private volatile Object authorizedQualifierOkHttpClient = new MemoizedSentinel();

  private volatile Object authorizedAPIService = new MemoizedSentinel();

  /**
   * baseUrl() is derived from this string, and abstractApiUtils also receives it directly.
   */
  private volatile Object networkTypeQualifierString = new MemoizedSentinel();

  private volatile Object abstractApiUtils = new MemoizedSentinel();

  private volatile Object defaultHttpDataSourceFactory = new MemoizedSentinel();

  private volatile Object downloadManager = new MemoizedSentinel();

  private volatile Object tRTDownloadHelper = new MemoizedSentinel();

  private volatile Object simpleCache = new MemoizedSentinel();

  /**
   * Builder for the client returned by okHttpClient(); it is configured differently from the
   * authorized builder above.
   */
  private volatile Object unauthorizedQualifierOkHttpClientBuilder = new MemoizedSentinel();

  private volatile Object unauthorizedQualifierOkHttpClient = new MemoizedSentinel();

  private volatile Object firebaseAnalytics = new MemoizedSentinel();

  private volatile Object baseUrlQualifierString = new MemoizedSentinel();

  /**
   * The Application doubles as the Context for preferences, the database, the cache, the download
   * manager, the callback sender and analytics.
   */
  private final Application instance;

  /**
   * NetworkModule and ApiUtilsModule are created fresh in Factory.create, while NetworkTypeModule
   * comes from the caller and decides the network type and through it the base URL.
   */
  private final NetworkModule networkModule;

  private final NetworkTypeModule networkTypeModule;

  private final ApiUtilsModule apiUtilsModule;

  private DaggerCoreComponent(ApiUtilsModule apiUtilsModuleParam,
      NetworkModule networkModuleParam, NetworkTypeModule networkTypeModuleParam,
      Application instanceParam) {
    this.instance = instanceParam;
    this.networkModule = networkModuleParam;
    this.networkTypeModule = networkTypeModuleParam;
    this.apiUtilsModule = apiUtilsModuleParam;
  }

  /**
   * The constructor is private, so this factory is the way to obtain a component.
   */
  public static CoreComponent.Factory factory() {
    return new Factory();
  }

  private SharedPreferences getSharedPreferences() {
    // The field is read once into a local so the unlocked check and the final cast work on the
    // same value even if another thread replaces the field in between.
    Object local = sharedPreferences;
    if (local instanceof MemoizedSentinel) {
      // Locking on the sentinel rather than on this keeps threads building different bindings from
      // blocking one another; once the field holds the real object, later calls skip the lock
      // entirely.
      synchronized (local) {
        // Re-read under the lock: another thread may have finished building while this one waited,
        // and the second check then returns that thread's object instead of building a second one.
        local = sharedPreferences;
        if (local instanceof MemoizedSentinel) {
          local = PreferenceModule_ProvideSharedPreferences$app_betaReleaseFactory.provideSharedPreferences$app_betaRelease(instance);
          // reentrantCheck returns the new object, but throws IllegalStateException if a recursive
          // call on this same thread already stored a different object in the field while this one
          // was being built.
          sharedPreferences = DoubleCheck.reentrantCheck(sharedPreferences, local);
        }
      }
    }
    // The cast holds because the field only ever contains the sentinel or the provided
    // SharedPreferences, and the sentinel case was replaced above.
    return (SharedPreferences) local;
  }

  private AppPreferencesImpl getAppPreferencesImpl() {
    // A new object on each call, but its only caller, prefs(), memoizes the result, so one
    // AppPreferencesImpl exists and it shares the single SharedPreferences with the music and
    // play-duration preferences.
    return new AppPreferencesImpl(instance, getSharedPreferences());
  }

  private MusicPreferencesImpl getMusicPreferencesImpl() {
    // Same pattern as above: musicPrefs() is the only caller and keeps the first result.
    return new MusicPreferencesImpl(instance, getSharedPreferences());
  }

  private PlayingQueueRemoteDataSource getPlayingQueueRemoteDataSource() {
    // Only playingQueueGateway() calls this, and because it needs abstractApiUtils(), the first
    // playing-queue request builds the whole network graph if nothing else has yet.
    return new PlayingQueueRemoteDataSource(abstractApiUtils());
  }

  private AppDatabase getAppDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          // Built once, so RecentSearchesRepository and DownloadsRepository both work on the same
          // AppDatabase.
          local = RepositoryHelperModule_ProvideRoomDatabase$app_betaReleaseFactory.provideRoomDatabase$app_betaRelease(instance);
          appDatabase = DoubleCheck.reentrantCheck(appDatabase, local);
        }
      }
    }
    return (AppDatabase) local;
  }

  private RecentSearchesRepository getRecentSearchesRepository() {
    return new RecentSearchesRepository(getAppDatabase());
  }

  private DownloadsRepository getDownloadsRepository() {
    return new DownloadsRepository(getAppDatabase());
  }

  private Gson getGson() {
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gson;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideGsonFactory.provideGson(networkModule);
          gson = DoubleCheck.reentrantCheck(gson, local);
        }
      }
    }
    return (Gson) local;
  }

  private UnauthorizedAPIService getUnauthorizedAPIService() {
    Object local = unauthorizedAPIService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = unauthorizedAPIService;
        if (local instanceof MemoizedSentinel) {
          // Uses the client from okHttpClient(), not the authorized one, together with the shared
          // Gson and baseUrl(); the authorized service below differs only in its client.
          local = NetworkModule_ProvideUnauthorizedApiServiceFactory.provideUnauthorizedApiService(networkModule, okHttpClient(), getGson(), baseUrl());
          unauthorizedAPIService = DoubleCheck.reentrantCheck(unauthorizedAPIService, local);
        }
      }
    }
    return (UnauthorizedAPIService) local;
  }

  private HttpLoggingInterceptor getHttpLoggingInterceptor() {
    Object local = httpLoggingInterceptor;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = httpLoggingInterceptor;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_GetHttpLoggingInterceptorFactory.getHttpLoggingInterceptor(networkModule);
          httpLoggingInterceptor = DoubleCheck.reentrantCheck(httpLoggingInterceptor, local);
        }
      }
    }
    return (HttpLoggingInterceptor) local;
  }

  private ConditionVariable getConditionVariable() {
    Object local = conditionVariable;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = conditionVariable;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ConditionVariableFactory.conditionVariable(networkModule);
          conditionVariable = DoubleCheck.reentrantCheck(conditionVariable, local);
        }
      }
    }
    return (ConditionVariable) local;
  }

  private AtomicBoolean getAtomicBoolean() {
    Object local = atomicBoolean;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = atomicBoolean;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_AtomicBooleanFactory.atomicBoolean(networkModule);
          atomicBoolean = DoubleCheck.reentrantCheck(atomicBoolean, local);
        }
      }
    }
    return (AtomicBoolean) local;
  }

  private AuthorizationInterceptor getAuthorizationInterceptor() {
    Object local = authorizationInterceptor;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authorizationInterceptor;
        if (local instanceof MemoizedSentinel) {
          // Receives the shared ConditionVariable and AtomicBoolean, the same objects the
          // authenticator, authentication manager and SSO interceptor get.
          local = NetworkModule_GetNetworkIntercepterFactory.getNetworkIntercepter(networkModule, getGson(), getConditionVariable(), getAtomicBoolean());
          authorizationInterceptor = DoubleCheck.reentrantCheck(authorizationInterceptor, local);
        }
      }
    }
    return (AuthorizationInterceptor) local;
  }

  private CustomCallbackSender getCustomCallbackSender() {
    Object local = customCallbackSender;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = customCallbackSender;
        if (local instanceof MemoizedSentinel) {
          // Takes the Application and the shared Gson; the same sender is later given to
          // AuthenticationManager and abstractApiUtils.
          local = NetworkModule_ProvideCustomCallbackSenderFactory.provideCustomCallbackSender(networkModule, getGson(), instance);
          customCallbackSender = DoubleCheck.reentrantCheck(customCallbackSender, local);
        }
      }
    }
    return (CustomCallbackSender) local;
  }

  private AuthenticationManager getAuthenticationManager() {
    Object local = authenticationManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authenticationManager;
        if (local instanceof MemoizedSentinel) {
          // Needs prefs() and the unauthorized API service, so building it first builds the
          // unauthorized client chain, including the SSO interceptor, before the manager exists.
          local = NetworkModule_ProvidesAuthenticationManagerFactory.providesAuthenticationManager(networkModule, prefs(), getAtomicBoolean(), getConditionVariable(), getCustomCallbackSender(), getUnauthorizedAPIService(), instance);
          authenticationManager = DoubleCheck.reentrantCheck(authenticationManager, local);
        }
      }
    }
    return (AuthenticationManager) local;
  }

  private MyAuthenticator getMyAuthenticator() {
    Object local = myAuthenticator;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = myAuthenticator;
        if (local instanceof MemoizedSentinel) {
          // Depends on AuthenticationManager, so building the authorized builder triggers this
          // order: SSO interceptor, unauthorized builder, unauthorized client, unauthorized API
          // service, authentication manager, then this authenticator.
          local = NetworkModule_GetAuthenticatorFactory.getAuthenticator(networkModule, prefs(), getConditionVariable(), getAtomicBoolean(), getAuthenticationManager());
          myAuthenticator = DoubleCheck.reentrantCheck(myAuthenticator, local);
        }
      }
    }
    return (MyAuthenticator) local;
  }

  private CookieJar getCookieJar() {
    Object local = cookieJar;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cookieJar;
        if (local instanceof MemoizedSentinel) {
          // Built with no inputs but the module and memoized, so the authorized client keeps one
          // cookie store for the component's lifetime.
          local = NetworkModule_ProvideCookieJarFactory.provideCookieJar(networkModule);
          cookieJar = DoubleCheck.reentrantCheck(cookieJar, local);
        }
      }
    }
    return (CookieJar) local;
  }

  private SSOInterceptor getSSOInterceptor() {
    Object local = sSOInterceptor;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sSOInterceptor;
        if (local instanceof MemoizedSentinel) {
          // Memoized, so the same SSOInterceptor object is added to both the authorized and the
          // unauthorized builder.
          local = NetworkModule_ProvideSSOInterceptorFactory.provideSSOInterceptor(networkModule, prefs(), getGson(), getConditionVariable(), getAtomicBoolean());
          sSOInterceptor = DoubleCheck.reentrantCheck(sSOInterceptor, local);
        }
      }
    }
    return (SSOInterceptor) local;
  }

  private OkHttpClient.Builder getAuthorizedQualifierOkHttpClientBuilder() {
    Object local = authorizedQualifierOkHttpClientBuilder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authorizedQualifierOkHttpClientBuilder;
        if (local instanceof MemoizedSentinel) {
          // The authorized builder gets the logging interceptor, the authorization interceptor,
          // the authenticator, the cookie jar, the Application and the SSO interceptor; the
          // unauthorized builder further down gets only the logging interceptor, the Application
          // and the SSO interceptor.
          local = NetworkModule_ProvideAuthorizedOkHttpBuilderFactory.provideAuthorizedOkHttpBuilder(networkModule, getHttpLoggingInterceptor(), getAuthorizationInterceptor(), getMyAuthenticator(), getCookieJar(), instance, getSSOInterceptor());
          authorizedQualifierOkHttpClientBuilder = DoubleCheck.reentrantCheck(authorizedQualifierOkHttpClientBuilder, local);
        }
      }
    }
    return (OkHttpClient.Builder) local;
  }

  private OkHttpClient getAuthorizedQualifierOkHttpClient() {
    Object local = authorizedQualifierOkHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authorizedQualifierOkHttpClient;
        if (local instanceof MemoizedSentinel) {
          // The client is built once from the memoized builder; later changes to that builder
          // object do not reach this stored client.
          local = NetworkModule_ProvideAuthorizedOkHttpClientFactory.provideAuthorizedOkHttpClient(networkModule, getAuthorizedQualifierOkHttpClientBuilder());
          authorizedQualifierOkHttpClient = DoubleCheck.reentrantCheck(authorizedQualifierOkHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  private AuthorizedAPIService getAuthorizedAPIService() {
    Object local = authorizedAPIService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authorizedAPIService;
        if (local instanceof MemoizedSentinel) {
          // Reachable only through abstractApiUtils(), since no public accessor returns the
          // authorized service or its client directly.
          local = NetworkModule_ProvideAuthorizedApiServiceFactory.provideAuthorizedApiService(networkModule, getAuthorizedQualifierOkHttpClient(), getGson(), baseUrl());
          authorizedAPIService = DoubleCheck.reentrantCheck(authorizedAPIService, local);
        }
      }
    }
    return (AuthorizedAPIService) local;
  }

  private String getNetworkTypeQualifierString() {
    Object local = networkTypeQualifierString;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = networkTypeQualifierString;
        if (local instanceof MemoizedSentinel) {
          // Computed once from the caller-supplied NetworkTypeModule, so switching network type
          // needs a new component.
          local = NetworkTypeModule_ProvideNetworkTypeFactory.provideNetworkType(networkTypeModule);
          networkTypeQualifierString = DoubleCheck.reentrantCheck(networkTypeQualifierString, local);
        }
      }
    }
    return (String) local;
  }

  private DefaultHttpDataSourceFactory getDefaultHttpDataSourceFactory() {
    Object local = defaultHttpDataSourceFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = defaultHttpDataSourceFactory;
        if (local instanceof MemoizedSentinel) {
          // This provider takes no arguments, so the factory depends only on the download module's
          // own settings.
          local = DownloadModule_ProvideHttpDataSourceFactoryFactory.provideHttpDataSourceFactory();
          defaultHttpDataSourceFactory = DoubleCheck.reentrantCheck(defaultHttpDataSourceFactory, local);
        }
      }
    }
    return (DefaultHttpDataSourceFactory) local;
  }

  private DownloadManager getDownloadManager() {
    Object local = downloadManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = downloadManager;
        if (local instanceof MemoizedSentinel) {
          // Goes through the public simpleCache(), so the download manager and every other caller
          // of simpleCache() share one SimpleCache.
          local = DownloadModule_ProvideDownloadManagerFactory.provideDownloadManager(instance, getDefaultHttpDataSourceFactory(), simpleCache());
          downloadManager = DoubleCheck.reentrantCheck(downloadManager, local);
        }
      }
    }
    return (DownloadManager) local;
  }

  private PlayDurationAnalyticsPreferencesGatewayImpl getPlayDurationAnalyticsPreferencesGatewayImpl(
      ) {
    // Not memoized: each call builds a new object, though every one reads the same
    // SharedPreferences and uses the same Gson.
    return new PlayDurationAnalyticsPreferencesGatewayImpl(instance, getSharedPreferences(), getGson());
  }

  private OkHttpClient.Builder getUnauthorizedQualifierOkHttpClientBuilder() {
    Object local = unauthorizedQualifierOkHttpClientBuilder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = unauthorizedQualifierOkHttpClientBuilder;
        if (local instanceof MemoizedSentinel) {
          // Shares the HttpLoggingInterceptor and SSOInterceptor instances with the authorized
          // builder, but has no authorization interceptor, authenticator or cookie jar.
          local = NetworkModule_ProvideUnauthorizedOkHttpBuilderFactory.provideUnauthorizedOkHttpBuilder(networkModule, getHttpLoggingInterceptor(), instance, getSSOInterceptor());
          unauthorizedQualifierOkHttpClientBuilder = DoubleCheck.reentrantCheck(unauthorizedQualifierOkHttpClientBuilder, local);
        }
      }
    }
    return (OkHttpClient.Builder) local;
  }

  @Override
  public Context context() {
    // Returns the Application itself, not an Activity context, so it stays valid for the
    // component's whole lifetime.
    return instance;
  }

  @Override
  public Resources resources() {
    // Delegates on every call with no memoizing field, unlike most other accessors here.
    return CoreModule_ProvideResources$app_betaReleaseFactory.provideResources$app_betaRelease(instance);
  }

  @Override
  public AppPreferencesGateway prefs() {
    Object local = appPreferencesGateway;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appPreferencesGateway;
        if (local instanceof MemoizedSentinel) {
          // The result is also passed into the SSO interceptor, AuthenticationManager and
          // MyAuthenticator, so the network layer and the rest of the app read and write through
          // this same preferences object.
          local = getAppPreferencesImpl();
          appPreferencesGateway = DoubleCheck.reentrantCheck(appPreferencesGateway, local);
        }
      }
    }
    return (AppPreferencesGateway) local;
  }

  @Override
  public MusicPreferencesGateway musicPrefs() {
    Object local = musicPreferencesGateway;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = musicPreferencesGateway;
        if (local instanceof MemoizedSentinel) {
          // Kept once, so every caller of musicPrefs() shares one MusicPreferencesImpl.
          local = getMusicPreferencesImpl();
          musicPreferencesGateway = DoubleCheck.reentrantCheck(musicPreferencesGateway, local);
        }
      }
    }
    return (MusicPreferencesGateway) local;
  }

  @Override
  public PlayingQueueGateway playingQueueGateway() {
    Object local = playingQueueGateway;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = playingQueueGateway;
        if (local instanceof MemoizedSentinel) {
          // The stored object is a PlayingQueueRemoteDataSource exposed as the PlayingQueueGateway
          // interface.
          local = getPlayingQueueRemoteDataSource();
          playingQueueGateway = DoubleCheck.reentrantCheck(playingQueueGateway, local);
        }
      }
    }
    return (PlayingQueueGateway) local;
  }

  @Override
  public FavoriteGateway favoriteGateway() {
    Object local = favoriteGateway;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = favoriteGateway;
        if (local instanceof MemoizedSentinel) {
          // Constructed with no dependencies; memoizing keeps one instance, so whatever state it
          // holds is shared by every caller of favoriteGateway().
          local = new FavoriteInMemoryDataSource();
          favoriteGateway = DoubleCheck.reentrantCheck(favoriteGateway, local);
        }
      }
    }
    return (FavoriteGateway) local;
  }

  @Override
  public RecentSearchesGateway recentSearches() {
    Object local = recentSearchesGateway;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = recentSearchesGateway;
        if (local instanceof MemoizedSentinel) {
          // Exposed as the RecentSearchesGateway interface, backed by the shared AppDatabase.
          local = getRecentSearchesRepository();
          recentSearchesGateway = DoubleCheck.reentrantCheck(recentSearchesGateway, local);
        }
      }
    }
    return (RecentSearchesGateway) local;
  }

  @Override
  public IDownloadsRepositoryGateway downloadsRepository() {
    Object local = iDownloadsRepositoryGateway;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = iDownloadsRepositoryGateway;
        if (local instanceof MemoizedSentinel) {
          // downloadManagerHelper() calls this accessor too, so the helper and outside callers
          // share one DownloadsRepository.
          local = getDownloadsRepository();
          iDownloadsRepositoryGateway = DoubleCheck.reentrantCheck(iDownloadsRepositoryGateway, local);
        }
      }
    }
    return (IDownloadsRepositoryGateway) local;
  }

  @Override
  public AbstractApiUtils abstractApiUtils() {
    Object local = abstractApiUtils;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = abstractApiUtils;
        if (local instanceof MemoizedSentinel) {
          // Combines both API services, the callback sender, the network-type string and Gson;
          // building it is what pulls in most of the network graph.
          local = ApiUtilsModule_ApiUtilsFactory.apiUtils(apiUtilsModule, getUnauthorizedAPIService(), getAuthorizedAPIService(), getCustomCallbackSender(), getNetworkTypeQualifierString(), getGson());
          abstractApiUtils = DoubleCheck.reentrantCheck(abstractApiUtils, local);
        }
      }
    }
    return (AbstractApiUtils) local;
  }

  @Override
  public TRTDownloadHelper downloadManagerHelper() {
    Object local = tRTDownloadHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = tRTDownloadHelper;
        if (local instanceof MemoizedSentinel) {
          // Ties the download manager to the same downloads repository returned by
          // downloadsRepository(), so both the helper and direct callers act on one repository.
          local = DownloadModule_ProvideTRTDownloadHelperFactory.provideTRTDownloadHelper(getDownloadManager(), downloadsRepository());
          tRTDownloadHelper = DoubleCheck.reentrantCheck(tRTDownloadHelper, local);
        }
      }
    }
    return (TRTDownloadHelper) local;
  }

  @Override
  public SimpleCache simpleCache() {
    Object local = simpleCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = simpleCache;
        if (local instanceof MemoizedSentinel) {
          // Built from the Application and kept once per component, so download and any other
          // cache users share one SimpleCache.
          local = DownloadModule_ProvideCacheFactory.provideCache(instance);
          simpleCache = DoubleCheck.reentrantCheck(simpleCache, local);
        }
      }
    }
    return (SimpleCache) local;
  }

  @Override
  public PlayDurationAnalyticsPreferencesGateway playDurationAnalyticsPreferencesGateway() {
    // Each call returns a different object, so callers do not share one play-duration preferences
    // instance, only the SharedPreferences and Gson beneath it.
    return getPlayDurationAnalyticsPreferencesGatewayImpl();
  }

  @Override
  public OkHttpClient okHttpClient() {
    // Returns the unauthorized client and stores it in unauthorizedQualifierOkHttpClient; the
    // authorized client has no public accessor.
    Object local = unauthorizedQualifierOkHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = unauthorizedQualifierOkHttpClient;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideUnauthorizedOkHttpClientFactory.provideUnauthorizedOkHttpClient(networkModule, getUnauthorizedQualifierOkHttpClientBuilder());
          unauthorizedQualifierOkHttpClient = DoubleCheck.reentrantCheck(unauthorizedQualifierOkHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    Object local = firebaseAnalytics;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = firebaseAnalytics;
        if (local instanceof MemoizedSentinel) {
          // Created from the Application on first request and memoized afterwards.
          local = AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics(instance);
          firebaseAnalytics = DoubleCheck.reentrantCheck(firebaseAnalytics, local);
        }
      }
    }
    return (FirebaseAnalytics) local;
  }

  @Override
  public String baseUrl() {
    Object local = baseUrlQualifierString;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = baseUrlQualifierString;
        if (local instanceof MemoizedSentinel) {
          // On the first call the network-type string is built (memoized) and turned into the base
          // URL; a second call finds the String already stored and returns it without taking the
          // lock.
          local = NetworkTypeModule_ProvideBaseUrlFactory.provideBaseUrl(getNetworkTypeQualifierString());
          baseUrlQualifierString = DoubleCheck.reentrantCheck(baseUrlQualifierString, local);
        }
      }
    }
    return (String) local;
  }

  /**
   * Sole implementation of CoreComponent.Factory; it is private, so callers reach it through
   * factory().
   */
  private static final class Factory implements CoreComponent.Factory {
    @Override
    public CoreComponent create(Application application, NetworkTypeModule coreNetworkModule) {
      // Both checks throw NullPointerException before any object is built, so a null argument
      // never produces a partly usable component.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(coreNetworkModule);
      // NetworkModule and ApiUtilsModule are new for every create call, and each component keeps
      // its own memoized fields, so two components share no objects built here.
      return new DaggerCoreComponent(new ApiUtilsModule(), new NetworkModule(), coreNetworkModule, application);
    }
  }
}
