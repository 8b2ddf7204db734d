/*
 * Declares the app-wide Dagger graph built from ten modules, and the accessors through which other
 * components read its objects. A caller passes the Application and a NetworkTypeModule to the
 * companion's coreComponent. That method builds the graph once through the generated factory and
 * keeps it in a static field, and every later call returns that same graph. Singleton-scoped
 * objects inside it are therefore shared by all code reaching them through this instance.
 */
package com.zaldedex.trtdinle.injection

import android.app.Application
import android.content.Context
import android.content.res.Resources

import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.trtdinle.analytics.di.AnalyticsModule
import com.zaldedex.trtdinle.core.gateway.FavoriteGateway
import com.zaldedex.trtdinle.core.gateway.PlayingQueueGateway
import com.zaldedex.trtdinle.core.gateway.RecentSearchesGateway
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.data.DataModule
import com.zaldedex.trtdinle.data.PreferenceModule
import com.zaldedex.trtdinle.data.RepositoryHelperModule
import com.zaldedex.trtdinle.data.repository.IDownloadsRepositoryGateway
import com.zaldedex.trtdinle.download.TRTDownloadHelper
import com.zaldedex.trtdinle.download.di.DownloadModule
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.di.module.ApiUtilsModule
import com.zaldedex.trtdinle.network.di.module.NetworkModule
import com.zaldedex.trtdinle.network.di.module.NetworkTypeModule
import com.zaldedex.trtdinle.network.di.qualifier.BaseUrlQualifier
import com.zaldedex.trtdinle.network.di.qualifier.UnauthorizedQualifier
import com.zaldedex.trtdinle.presentation.model.PlayDurationAnalyticsPreferencesGateway
import com.zaldedex.trtdinle.presentation.model.PresentationModelModule

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import okhttp3.OkHttpClient

/**
 * Singleton component that provides the basic depencies needed by the rest of the components.
 */
@Singleton
@Component(
    modules = [
        CoreModule::class,
        RepositoryHelperModule::class,
        PreferenceModule::class,
        DataModule::class,
        AnalyticsModule::class,
        ApiUtilsModule::class,
        NetworkModule::class,
        NetworkTypeModule::class,
        DownloadModule::class,
        PresentationModelModule::class
    ]
)
interface CoreComponent {

    /**
     * Returns the Application itself, bound under ApplicationContext in CoreModule; an unqualified
     * Context request is a different Dagger key and does not match.
     */
    @ApplicationContext
    fun context(): Context

    /**
     * Comes from CoreModule, which reads it from the Application given to the factory.
     */
    fun resources(): Resources

    /**
     * Only the client bound with UnauthorizedQualifier is exposed here.
     */
    @UnauthorizedQualifier
    fun okHttpClient(): OkHttpClient

    /**
     * The qualifier is what separates this String from any other String binding.
     */
    @BaseUrlQualifier
    fun baseUrl(): String

    fun abstractApiUtils(): AbstractApiUtils

    fun simpleCache(): SimpleCache

    fun downloadManagerHelper(): TRTDownloadHelper

    fun downloadsRepository(): IDownloadsRepositoryGateway


    fun recentSearches(): RecentSearchesGateway
    fun favoriteGateway(): FavoriteGateway
    fun playingQueueGateway(): PlayingQueueGateway

    fun musicPrefs(): MusicPreferencesGateway
    fun prefs(): AppPreferencesGateway
    fun firebaseAnalytics(): FirebaseAnalytics
    fun playDurationAnalyticsPreferencesGateway(): PlayDurationAnalyticsPreferencesGateway


    /**
     * The Application goes straight into the graph via BindsInstance, and Dagger uses the caller's
     * NetworkTypeModule object instead of creating one.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance instance: Application,
            networkTypeModule: NetworkTypeModule
        ): CoreComponent
    }

    companion object {

        /**
         * Null until coreComponent first runs, then holds the built graph.
         */
        private var component: CoreComponent? = null

        @JvmStatic
        fun coreComponent(
            application: Application,
            networkTypeModule: NetworkTypeModule
        ): CoreComponent {
            // Once the graph exists, the arguments of later calls are ignored.
            if (component == null) {
                component = DaggerCoreComponent.factory().create(application, networkTypeModule)
            }

            return component!!
        }
    }
}
