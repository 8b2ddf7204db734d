/*
 * Dagger module that builds the ExoPlayer offline download stack as app-wide singletons. One HTTP
 * data source factory feeds both a default data source factory and the download manager. The
 * manager's downloaders fetch over HTTP and write through a CacheDataSource into a SimpleCache
 * kept under the app's files directory. TRTDownloadHelper then wraps the manager together with the
 * downloads repository gateway. The cache and the download index each get their own
 * ExoDatabaseProvider instance.
 */
package com.zaldedex.trtdinle.download.di

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.zaldedex.trtdinle.data.repository.IDownloadsRepositoryGateway
import com.zaldedex.trtdinle.download.TRTDownloadHelper
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
object DownloadModule {

    /**
     * Folder name under filesDir that holds the downloaded media; changing it leaves earlier
     * downloads behind in the old folder.
     */
    private const val DOWNLOAD_CONTENT_DIRECTORY = "DOWNLOAD_CONTENT_DIRECTORY"

    @Singleton
    @Provides
    @JvmStatic
    fun provideDefaultDataSourceFactory(
        @ApplicationContext context: Context,
        defaultHttpDataSourceFactory: DefaultHttpDataSourceFactory
    ): DefaultDataSourceFactory {
        return DefaultDataSourceFactory(context, defaultHttpDataSourceFactory)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideHttpDataSourceFactory() = DefaultHttpDataSourceFactory("trtdinle")

    @Singleton
    @Provides
    @JvmStatic
    fun provideTRTDownloadHelper(
        downloadManager: DownloadManager,
        downloadRepository: IDownloadsRepositoryGateway
    ) = TRTDownloadHelper(downloadManager, downloadRepository)

    /**
     * NoOpCacheEvictor never deletes content, so downloads stay until removed on purpose;
     * SimpleCache allows only one instance per folder, which the singleton scope guarantees.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideCache(@ApplicationContext context: Context) =
        SimpleCache(
            File(context.filesDir, DOWNLOAD_CONTENT_DIRECTORY),
            NoOpCacheEvictor(),
            ExoDatabaseProvider(context)
        )

    @Singleton
    @Provides
    @JvmStatic
    fun provideDownloadManager(
        @ApplicationContext context: Context,
        defaultHttpDataSourceFactory: DefaultHttpDataSourceFactory,
        cache: SimpleCache
    ): DownloadManager {
        // The index stores download state in a database, and the downloader factory reads from
        // HTTP while writing into the shared cache.
        return DownloadManager(
            context,
            DefaultDownloadIndex(
                ExoDatabaseProvider(context)
            ),
            DefaultDownloaderFactory(
                CacheDataSource.Factory()
                    .setCache(cache)
                    .setUpstreamDataSourceFactory(defaultHttpDataSourceFactory)
            )
        ).apply {
            // Downloads run one at a time and only while a network is available; a failing
            // download is retried at least three times before it is reported failed.
            maxParallelDownloads = 1
            requirements = Requirements( Requirements.NETWORK )
            minRetryCount = 3
        }
    }
}
