/*
 * Dagger module that wires the HTTP stack. It builds two OkHttp builder/client pairs, authorized
 * and unauthorized, each with its own disk cache and offline interceptors, and wraps each client
 * in a Retrofit service that uses a shared Gson and RxJava2 on the io scheduler. Only the
 * authorized chain adds a cookie jar, an authenticator, an authorization network interceptor and a
 * retry-from-cache fallback. AuthorizationInterceptor, MyAuthenticator and AuthenticationManager
 * all receive the same ConditionVariable and AtomicBoolean instances. Every provider here is
 * singleton-scoped.
 */
package com.zaldedex.trtdinle.network.di.module;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.ConditionVariable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway;
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext;
import com.zaldedex.trtdinle.network.data.model.homepage.IdTitle;
import com.zaldedex.trtdinle.network.data.network.AuthenticationManager;
import com.zaldedex.trtdinle.network.data.network.BackendRedirectInterceptor;
import com.zaldedex.trtdinle.network.data.network.AuthorizationInterceptor;
import com.zaldedex.trtdinle.network.data.network.AuthorizedAPIService;
import com.zaldedex.trtdinle.network.data.network.CustomCallbackSender;
import com.zaldedex.trtdinle.network.data.network.GeoRestrictionInterceptor;
import com.zaldedex.trtdinle.network.data.network.MyAuthenticator;
import com.zaldedex.trtdinle.network.data.network.NetworkConstants;
import com.zaldedex.trtdinle.network.data.network.OfflieInterceptor;
import com.zaldedex.trtdinle.network.data.network.SSOInterceptor;
import com.zaldedex.trtdinle.network.data.network.UnauthorizedAPIService;
import com.zaldedex.trtdinle.network.di.qualifier.AuthorizedQualifier;
import com.zaldedex.trtdinle.network.di.qualifier.BaseUrlQualifier;
import com.zaldedex.trtdinle.network.di.qualifier.UnauthorizedQualifier;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = NetworkTypeModule.class)
public class NetworkModule {

    @Provides
    @Singleton
    public UnauthorizedAPIService provideUnauthorizedApiService(@UnauthorizedQualifier OkHttpClient okHttpClient,
                                                                Gson gson, @BaseUrlQualifier String baseUrl) {
        // Calls made through this service subscribe on Schedulers.io() by default, so callers need
        // not choose a scheduler themselves.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory
                        .createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson));

        return builder.build().create(UnauthorizedAPIService.class);
    }

    @Provides
    @Singleton
    public AuthorizedAPIService provideAuthorizedApiService(@AuthorizedQualifier OkHttpClient okHttpClient,
                                                            Gson gson, @BaseUrlQualifier String baseUrl) {
        // Same setup as the unauthorized service, but it runs over the authorized client, so calls
        // pass through the cookie, authenticator and retry chain built below.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory
                        .createWithScheduler(Schedulers.io()))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson));

        return builder.build().create(AuthorizedAPIService.class);

    }

    @Provides
    @Singleton
    @AuthorizedQualifier
    public OkHttpClient provideAuthorizedOkHttpClient(@AuthorizedQualifier OkHttpClient.Builder builder) {
        // The builder is itself a singleton provided below, so this client takes whatever
        // configuration the builder holds when build() first runs.
        return builder.build();
    }

    @Provides
    @Singleton
    @UnauthorizedQualifier
    public OkHttpClient provideUnauthorizedOkHttpClient(@UnauthorizedQualifier OkHttpClient.Builder builder) {
        return builder.build();
    }


    @Provides
    @Singleton
    @AuthorizedQualifier
    public OkHttpClient.Builder provideAuthorizedOkHttpBuilder(HttpLoggingInterceptor loggingInterceptor,
                                                               AuthorizationInterceptor authorizationInterceptor, MyAuthenticator myAuthenticator,
                                                               CookieJar cookieJar,
                                                               @ApplicationContext final Context context,
                                                               SSOInterceptor ssoInterceptor) {


        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        redirectToBackendSetting(builder);
        builder.cookieJar(cookieJar);
        // Application interceptors run in the order they are added: the redirect (if any), SSO,
        // logging, geo restriction, the offline cache forcer, and finally the retry fallback,
        // which sits nearest the cache.
        builder.addInterceptor(ssoInterceptor);
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(new GeoRestrictionInterceptor(context));


        // 94371840 bytes = 90 * 1024 * 1024, i.e. 90 MiB. It is stored directly in the app cache
        // directory, while the unauthorized cache uses a subdirectory.
        builder.cache(new Cache(context.getCacheDir(), 94371840L));
        // Network interceptors run after the cache and only for requests that reach the network,
        // so OfflieInterceptor rewrites Cache-Control before the response is stored.
        builder.addNetworkInterceptor(new OfflieInterceptor(context));
        builder.addInterceptor(new Interceptor() {

            ConnectivityManager manager;

            {
                manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }


            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                // When offline, a non-POST request becomes cache-only, and a cache miss yields
                // OkHttp's 504 response. POST passes through because OkHttp's cache stores only
                // GET responses.
                if (!hasConnection() && !"POST".equals(request.method())) {
                    Request newRequest = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                    return chain.proceed(newRequest);
                }

                return chain.proceed(request);
            }

            private boolean hasConnection() {
                NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
                return activeNetwork != null
                        && activeNetwork.isConnected();
            }
        });
        builder.addInterceptor(new Interceptor() {

            // Falls back to the cached response once when the network call fails
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request request = chain.request();
                Response response = null;
                boolean responseOK = false;
                int counter = 0;
                IOException exception = null;
                Response mainResponse = null;
                // Only a forceManualCache header whose first value is the literal "true" skips the
                // network. A missing header or any other value takes the try-then-cache loop.
                List<String> forceManualCache = request.headers().values("forceManualCache");

                boolean manualForced = forceManualCache.size() >= 1 && "true".equals(forceManualCache.get(0));

                if (!manualForced) {

                    // The loop makes at most two passes: pass 0 sends the request as is, and pass
                    // 1 asks the cache with FORCE_CACHE. For example, if pass 0 throws IOException
                    // and pass 1 gets a cached 200, the 200 is returned. If pass 0 returns a 500
                    // and the cache pass is also unsuccessful, the original 500 is returned.
                    do {
                        try {
                            if (counter == 1) {
                                request = chain.request();
                                Request newRequest = request.newBuilder()
                                        .cacheControl(CacheControl.FORCE_CACHE)
                                        .build();
                                response = chain.proceed(newRequest);
                            } else {
                                response = chain.proceed(request);
                                mainResponse = response;

                                // A POST answer is returned after its first attempt whether or not
                                // it succeeded. The break leaves responseOK false, so the code
                                // below returns mainResponse. If the POST throws instead, the
                                // cache pass cannot succeed and the caught exception is rethrown.
                                if ("POST".equals(request.method())) {
                                    break;
                                }
                            }

                            responseOK = response.isSuccessful();
                        } catch (IOException e) {
                            exception = e;
                        } finally {
                            // The finally block bumps the counter even on break or exception,
                            // which is what ends the loop after two passes.
                            counter++;
                        }
                    }
                    while (!responseOK && counter < 2);

                    // mainResponse is null only if the first attempt threw, so the last caught
                    // IOException is rethrown.
                    if (!responseOK && mainResponse == null) {
                        throw exception;
                    } else if (!responseOK && mainResponse != null) {
                        return mainResponse;
                    } else {
                        // When the cache pass succeeded after an unsuccessful network response,
                        // that unused network response is closed to release its resources.
                        if (mainResponse != null && mainResponse != response) {
                            mainResponse.close();
                        }
                        return response;
                    }

                } else {
                    // Cache-only, with no network attempt: a miss becomes OkHttp's 504 response.
                    Request newRequest = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();

                    return chain.proceed(newRequest);
                }
            }
        });
        // OkHttp consults the authenticator on authentication challenges to get a retried request.
        // It shares the lock and flag instances with the authorization interceptor.
        builder.authenticator(myAuthenticator);

        // 15 s each for read and connect; other timeouts keep OkHttp's defaults.
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.connectTimeout(15, TimeUnit.SECONDS);
        // As a network interceptor, it never sees requests answered from the cache.
        builder.addNetworkInterceptor(authorizationInterceptor);

        return builder;
    }


    @UnauthorizedQualifier
    @Provides
    @Singleton
    public OkHttpClient.Builder provideUnauthorizedOkHttpBuilder(HttpLoggingInterceptor loggingInterceptor,
                                                                 @ApplicationContext final Context context,
                                                                 SSOInterceptor ssoInterceptor) {

        // Compared with the authorized builder, this one has no cookie jar, authenticator,
        // authorization interceptor or retry-from-cache fallback.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        redirectToBackendSetting(builder);

        // 62914560 bytes = 60 * 1024 * 1024, i.e. 60 MiB, in its own subdirectory of the app
        // cache directory.
        builder.cache(new Cache(new File(context.getCacheDir(), "unauthorized_http_cache"), 62914560L));
        builder.addNetworkInterceptor(new OfflieInterceptor(context));

        builder.addInterceptor(new Interceptor() {

            ConnectivityManager manager;

            {
                manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }


            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                // Unlike the authorized chain, every method, POST included, is switched to
                // cache-only when offline.
                if (!hasConnection()) {
                    Request newRequest = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                    return chain.proceed(newRequest);
                }

                return chain.proceed(request);
            }

            private boolean hasConnection() {
                NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
                return activeNetwork != null
                        && activeNetwork.isConnected();
            }

        });
        // The order differs from the authorized chain: the offline forcer runs before SSO, and
        // logging comes last, so it logs the request as changed by the SSO and geo interceptors.
        builder.addInterceptor(ssoInterceptor);
        builder.addInterceptor(new GeoRestrictionInterceptor(context));
        builder.addInterceptor(loggingInterceptor);
        // Same 15 s read and connect timeouts as the authorized client.
        builder.readTimeout(15, TimeUnit.SECONDS).connectTimeout(15, TimeUnit.SECONDS);

        return builder;
    }

    /**
     * First of all interceptors, so the cache and the others see where the request really goes.
     */
    private static void redirectToBackendSetting(OkHttpClient.Builder builder) {
        // fromSettings() may return null, and in that case no redirect interceptor is installed.
        BackendRedirectInterceptor redirect = BackendRedirectInterceptor.fromSettings();
        if (redirect != null) builder.addInterceptor(redirect);
    }

    @Provides
    @Singleton
    public HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // The level is decided once, when the singleton is created. Bodies are logged only if the
        // "OkHttp" tag is loggable at DEBUG at that moment; otherwise logging is off.
        interceptor.setLevel(Log.isLoggable("OkHttp", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    @Singleton
    public AuthorizationInterceptor getNetworkIntercepter(Gson gson,
                                                          ConditionVariable lOCK,
                                                          AtomicBoolean mIsRefreshing
    ) {
        // This is the same singleton flag and lock instance that MyAuthenticator and
        // AuthenticationManager receive.
        return new AuthorizationInterceptor(mIsRefreshing, lOCK, gson);
    }

    @Provides
    @Singleton
    public SSOInterceptor provideSSOInterceptor(AppPreferencesGateway appPreferencesGateway,
                                                Gson gson, ConditionVariable lOCK, AtomicBoolean mIsRefreshing) {
        return new SSOInterceptor(appPreferencesGateway);
    }

    @Provides
    @Singleton
    public MyAuthenticator getAuthenticator(AppPreferencesGateway appPreferencesGateway, ConditionVariable lOCK,
                                            AtomicBoolean mIsRefreshing, AuthenticationManager manager) {
        return new MyAuthenticator(mIsRefreshing, lOCK, appPreferencesGateway, manager);
    }


    @Provides
    @Singleton
    public ConditionVariable conditionVariable() {
        // Starts open, so block() returns immediately until something closes it.
        return new ConditionVariable(true);
    }

    @Provides
    @Singleton
    public AtomicBoolean atomicBoolean() {
        // Starts false; this one instance is the mIsRefreshing flag injected into the interceptor,
        // authenticator and authentication manager.
        return new AtomicBoolean(false);
    }

    @Provides
    @Singleton
    public AuthenticationManager providesAuthenticationManager(AppPreferencesGateway appPreferencesGateway,
                                                               AtomicBoolean mIsRefreshing,
                                                               ConditionVariable lOCK,
                                                               CustomCallbackSender mSender,
                                                               UnauthorizedAPIService apiService,
                                                               @ApplicationContext Context applicationContext) {
        // It is given the unauthorized service, so its own calls go through the unauthorized
        // client rather than the authorized chain.
        return new AuthenticationManager(applicationContext, appPreferencesGateway, lOCK, mIsRefreshing, mSender, apiService);
    }


    @Provides
    @Singleton
    public Gson provideGson() {
        // Only IdTitle gets a custom adapter; every other type uses Gson's reflective defaults.
        return new GsonBuilder()
                .registerTypeAdapter(IdTitle.class, new IdTitleDeserialiser())
                .create();
    }

    /**
     * Reads the keys "Id" and "title", and either field is null when absent. If "Id" cannot be
     * read as a long, for example "Id": "abc" or "Id": null, the thrown exception is caught and
     * the result keeps the title with a null id. A non-object json throws at getAsJsonObject()
     * before the try, and a bad title inside the catch throws again; both escape.
     */
    private class IdTitleDeserialiser implements JsonDeserializer<IdTitle> {
        @Override
        public IdTitle deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {

            JsonElement idElement = json.getAsJsonObject().get("Id");

            IdTitle idTitle;

            try {
                JsonElement titleJsonElement = json.getAsJsonObject().get("title");

                Long idValue = idElement == null ? null : idElement.getAsLong();
                String title = titleJsonElement == null ? null : titleJsonElement.getAsString();

                idTitle = new IdTitle(idValue, title);

            } catch (Exception ex) {

                JsonElement titleJsonElement = json.getAsJsonObject().get("title");
                String title = titleJsonElement == null ? null : titleJsonElement.getAsString();

                idTitle = new IdTitle(null, title);
            }
            return idTitle;
        }
    }


    @Provides
    @Singleton
    public CookieJar provideCookieJar() {

        // Keeps a single in-memory list: each saveFromResponse call replaces the whole list, and
        // every request, whatever its URL, gets that last list back. It starts empty and nothing
        // is written to disk.
        return new CookieJar() {
            public static final String TAG = "Cookie Jar";
            public List<Cookie> cookies = Collections.emptyList();

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                for (Cookie cookie : cookies) {
                    Log.i(TAG, "saveFromResponse: ahan da cookie " + cookie.name());
                }

                this.cookies = cookies;
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                Log.d(TAG, "loadForRequest() called with: url = [" + url + "]");
                return cookies;
            }
        };
    }

    @Provides
    @Singleton
    public NetworkConstants provideNetworkConstants() {
        // Hands out the existing NetworkConstants.INSTANCE rather than creating a new one.
        return NetworkConstants.INSTANCE;
    }

    @Provides
    @Singleton
    public CustomCallbackSender provideCustomCallbackSender(Gson gson,
                                                            @ApplicationContext Context context) {
        // Built with the same Gson singleton that the Retrofit converters use.
        return new CustomCallbackSender(gson, context);
    }

}
