/*
 * Wraps another HLS playlist parser and rewrites what it returns. If a media playlist was loaded
 * from a URI that has a query string, the playlist is rebuilt so each segment URL carries that
 * query. Master playlists, and media playlists from a URI without a query, are returned exactly as
 * parsed. Every other playlist and segment field is copied through unchanged.
 */
package com.zaldedex.trtdinle.service.music.player.mediasource

import android.net.Uri
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.upstream.ParsingLoadable
import java.io.InputStream

/**
 * parser is the delegate that reads the stream, and this class never reads the input itself.
 */
class DelegateHlsPlaylistParser(
    val parser: ParsingLoadable.Parser<HlsPlaylist>
) : ParsingLoadable.Parser<HlsPlaylist> {
    override fun parse(uri: Uri, inputStream: InputStream): HlsPlaylist {
        // Throws IllegalArgumentException before any input is read if the delegate is not an
        // HlsPlaylistParser.
        require(parser is HlsPlaylistParser)

        val playlist = parser.parse(uri, inputStream)
        return if (playlist is HlsMediaPlaylist) {
            // Appends the playlist URI's query string to every segment URL
            uri.query?.run {
                // As an example, a playlist fetched from chunks.m3u8?token=abc with segment url
                // seg1.ts yields seg1.ts?token=abc. Here this is the query returned by uri.query,
                // and a null query falls to the elvis and keeps the original playlist.
                HlsMediaPlaylist(
                    playlist.playlistType,
                    playlist.baseUri,
                    playlist.tags,
                    playlist.startOffsetUs,
                    playlist.preciseStart,
                    playlist.startTimeUs,
                    playlist.hasDiscontinuitySequence,
                    playlist.discontinuitySequence,
                    playlist.mediaSequence,
                    playlist.version,
                    playlist.targetDurationUs,
                    playlist.partTargetDurationUs,
                    playlist.hasIndependentSegments,
                    playlist.hasEndTag,
                    playlist.hasProgramDateTime,
                    playlist.protectionSchemes,
                    playlist.segments.map { s ->
                        HlsMediaPlaylist.Segment(
                            s.url + "?" + this,
                            s.initializationSegment,
                            s.title,
                            s.durationUs,
                            s.relativeDiscontinuitySequence,
                            s.relativeStartTimeUs,
                            s.drmInitData,
                            s.fullSegmentEncryptionKeyUri,
                            s.encryptionIV,
                            s.byteRangeOffset,
                            s.byteRangeLength,
                            s.hasGapTag,
                            s.parts
                        )
                    },
                    playlist.trailingParts,
                    playlist.serverControl,
                    playlist.renditionReports
                )
            } ?: playlist
        } else {
            // Master playlists reach this branch and pass through without changes.
            playlist
        }
    }
}
