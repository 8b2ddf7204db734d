/*
 * Shuffles a queue in place and makes one forward pass that breaks up neighbours with the same
 * artist. It then moves the playing entry to the front, using the id it tracks from player
 * lifecycle callbacks.
 */
package com.zaldedex.trtdinle.service.music.queue

import com.zaldedex.trtdinle.injection.dagger.PerService
import com.zaldedex.trtdinle.service.music.interfaces.IPlayerLifecycle
import com.zaldedex.trtdinle.service.music.model.MediaEntity
import com.zaldedex.trtdinle.service.music.model.MetadataEntity
import javax.inject.Inject

/**
 * Shuffles a queue so that the playing item comes first and, where the list allows, no two
 * neighbours share an artist.
 */
@PerService
class EnhancedShuffle @Inject constructor(
    playerLifecycle: IPlayerLifecycle
) : IPlayerLifecycle.Listener {

    private var playingId: Long? = null

    init {
        playerLifecycle.addListener(this)
    }

    override fun onPrepare(metadata: MetadataEntity) {
        playingId = metadata.entity.id
    }

    override fun onMetadataChanged(metadata: MetadataEntity) {
        playingId = metadata.entity.id
    }

    fun shuffle(list: MutableList<MediaEntity>): List<MediaEntity> {
        list.shuffle()
        for (i in 1 until list.size) {
            // Entries with artistId -1 are never moved. On a repeat, the first later entry by
            // another artist is swapped in, so [A1, A2, B] becomes [A1, B, A2].
            if (list[i].artistId != -1L && list[i].artistId == list[i - 1].artistId) {
                val other = (i + 1 until list.size).firstOrNull { list[it].artistId != list[i - 1].artistId }
                if (other != null) list[i] = list.set(other, list[i])
            }
        }
        val playing = list.indexOfFirst { it.id == playingId }
        // When no entry matches playingId, or the matching entry is already first, the order stays
        // as it is.
        if (playing > 0) list.add(0, list.removeAt(playing))
        return list
    }
}
