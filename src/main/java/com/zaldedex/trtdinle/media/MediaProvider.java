package com.zaldedex.trtdinle.media;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.zaldedex.trtdinle.core.MediaId;
import com.zaldedex.trtdinle.core.entity.track.Playable;
import com.zaldedex.trtdinle.media.model.PlayerItem;
import com.zaldedex.trtdinle.media.model.PlayerMetadata;
import com.zaldedex.trtdinle.media.model.PlayerPlaybackState;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * What screens may ask of the music service: its state and the commands the player sends. The
 * host activity implements it (MusicGlueActivity); fragments cast their activity to it. A Java
 * interface, so Kotlin reads the getters both as properties (currentMetaData) and as calls
 * (getCurrentMetaData()).
 */
public interface MediaProvider {

    @NonNull
    LiveData<PlayerMetadata> observeMetadata();

    @NonNull
    LiveData<PlayerPlaybackState> observePlaybackState();

    @NonNull
    Flow<List<PlayerItem>> observeQueue();

    /** The session's raw PlaybackStateCompat repeat mode. */
    @NonNull
    LiveData<Integer> observeRepeat();

    /** The session's raw PlaybackStateCompat shuffle mode. */
    @NonNull
    LiveData<Integer> observeShuffle();

    /** Null until the service has sent metadata. */
    @Nullable
    PlayerMetadata getCurrentMetaData();

    /** Null until the service has sent a playback state. */
    @Nullable
    PlayerPlaybackState getCurrentPlaybackState();

    long getCurrentPlayPosition();

    /**
     * Plays mediaId out of playQueueList, which becomes the queue. randomPlaylistPath names the
     * related playlist played after the queue, seekTo is the start position in milliseconds.
     */
    void playFromMediaIdWithList(@NonNull MediaId mediaId, @NonNull List<? extends Playable> playQueueList,
                                 @Nullable String randomPlaylistPath, long seekTo, boolean playWhenReady);

    default void playFromMediaIdWithList(@NonNull MediaId mediaId, @NonNull List<? extends Playable> playQueueList) {
        playFromMediaIdWithList(mediaId, playQueueList, null, 0L, true);
    }

    default void playFromMediaIdWithList(@NonNull MediaId mediaId, @NonNull List<? extends Playable> playQueueList,
                                         @Nullable String randomPlaylistPath) {
        playFromMediaIdWithList(mediaId, playQueueList, randomPlaylistPath, 0L, true);
    }

    default void playFromMediaIdWithList(@NonNull MediaId mediaId, @NonNull List<? extends Playable> playQueueList,
                                         @Nullable String randomPlaylistPath, long seekTo) {
        playFromMediaIdWithList(mediaId, playQueueList, randomPlaylistPath, seekTo, true);
    }

    /** Pauses while playing or buffering, else plays. */
    void playPause();

    void skipToNext();

    void skipToPrevious();

    void skipToQueueItem(long idInPlaylist);

    void seekTo(int positionMs);

    void replayTenSeconds();

    void forwardTenSeconds();

    void toggleRepeatMode();

    void toggleShuffleMode();

    void swap(int from, int to);

    void remove(int position);

    void addToPlayNext(@NonNull Playable playable);
}
