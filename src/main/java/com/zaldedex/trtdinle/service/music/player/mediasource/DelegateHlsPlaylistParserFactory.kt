/*
 * Gives the HLS media source parsers that are DelegateHlsPlaylistParser wrappers around whatever
 * the wrapped DefaultHlsPlaylistParserFactory creates. Because of this, playlists from both
 * overloads go through the segment URL rewriting.
 */
package com.zaldedex.trtdinle.service.music.player.mediasource

import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory
import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory
import com.google.android.exoplayer2.upstream.ParsingLoadable

class DelegateHlsPlaylistParserFactory(
    val defaultHlsPlaylistParserFactory: DefaultHlsPlaylistParserFactory
) : HlsPlaylistParserFactory {
    /**
     * The master playlist and the previous media playlist are passed through unchanged, so the
     * wrapped parser keeps its normal context.
     */
    override fun createPlaylistParser(masterPlaylist: HlsMasterPlaylist, previousMediaPlaylist: HlsMediaPlaylist?): ParsingLoadable.Parser<HlsPlaylist> {
        return DelegateHlsPlaylistParser(
            defaultHlsPlaylistParserFactory.createPlaylistParser(
                masterPlaylist, previousMediaPlaylist
            )
        )
    }

    /**
     * With no master available, this parses against HlsMasterPlaylist.EMPTY and with no previous
     * playlist.
     */
    override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
        return DelegateHlsPlaylistParser(
            defaultHlsPlaylistParserFactory.createPlaylistParser(
                HlsMasterPlaylist.EMPTY, null
            )
        )
    }
}
