/*
 * Builds the ExoPlayer MediaSource for a MediaEntity by one of three paths. A completed download
 * is read through the SimpleCache. A URL whose last path segment ends in .m3u8 is streamed as HLS
 * over the injected OkHttpClient. Anything else is loaded as a progressive stream. The HLS path
 * parses its playlists through DelegateHlsPlaylistParserFactory, and both network results are
 * wrapped in a ConcatenatingMediaSource, while the cached source is returned unwrapped.
 */
package com.zaldedex.trtdinle.service.music.player.mediasource

import android.content.Context
import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.zaldedex.trtdinle.download.TRTDownloadHelper
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import com.zaldedex.trtdinle.network.di.qualifier.UnauthorizedQualifier
import com.zaldedex.trtdinle.service.music.interfaces.ISourceFactory
import com.zaldedex.trtdinle.service.music.model.MediaEntity
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * The factories below are built once, when the object is constructed, and reused by every get
 * call; only the download lookup happens per call.
 */
class DefaultSourceFactory @Inject constructor(
    @ApplicationContext context: Context,
    @UnauthorizedQualifier @Singleton okHttpClient: OkHttpClient,
    private val trtDownloadHelper: TRTDownloadHelper,
    private val cache: SimpleCache
) : ISourceFactory<MediaEntity> {

    /**
     * This meter is handed only to the OkHttp factory, so HLS transfers report to it and
     * progressive or cache reads do not.
     */
    private val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

    private val userAgent: String = Util.getUserAgent(context, "TRTDINLE")

    /**
     * DefaultHlsDataSourceFactory returns the same OkHttp-backed source for every HLS data type,
     * including playlists, segments and keys.
     */
    private val dataSource = DefaultHlsDataSourceFactory(
        OkHttpDataSourceFactory(
            okHttpClient,
            userAgent,
            bandwidthMeter
        )
    )

    private val extractorFactory = HlsMediaSource.Factory(dataSource).apply {
        setPlaylistParserFactory(DelegateHlsPlaylistParserFactory(DefaultHlsPlaylistParserFactory()))
    }

    /**
     * This factory backs both the cache's upstream and progressive streams, and it goes through
     * the default HTTP stack rather than okHttpClient.
     */
    val dataSourceFactory = DefaultDataSourceFactory(context,userAgent)
    val extractorsFactory = DefaultExtractorsFactory()
    val mainHandler = Handler()

    override fun get(model: MediaEntity) :MediaSource{
        // The lookup is keyed by the entity id as a string, and a null result skips the cache
        // branch.
        val download = trtDownloadHelper.downloadManager.downloadIndex.getDownload(model.id.toString())

        // Completed downloads are played back from the local cache
        download?.let {
            // Any state other than completed, such as queued, downloading or failed, falls through
            // to network playback.
            if(it.state == Download.STATE_COMPLETED){
                // Data missing from the cache is fetched through dataSourceFactory.
                val cacheDataSourceFactory = CacheDataSourceFactory(cache, dataSourceFactory)
                // the served ExoPlayer's DownloadHelper.createMediaSource reads with no extractors
                val source = DefaultMediaSourceFactory(cacheDataSourceFactory, extractorsFactory).createMediaSource(it.request.toMediaItem())
                return source
            }
        }

        val uri = Uri.parse(model.url)
        val isM3U8 = uri.lastPathSegment?.endsWith(".m3u8")
        if (isM3U8 == true){
            val source = extractorFactory.createMediaSource(uri)
            return ConcatenatingMediaSource(source)
        }
        // A null or non-.m3u8 segment, such as song.mp3, takes this progressive path.
        val source = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(uri)
        return ConcatenatingMediaSource(source)
    }

}
