/*
 * Matches items whose type equals the layout of the EPISODE_DESC player row.
 */
package com.zaldedex.trtdinle.presentation.player

import com.zaldedex.trtdinle.presentation.model.DisplayableItem

internal object IsEpisodeDescription: Function1<DisplayableItem, Boolean> {
    override fun invoke(d: DisplayableItem): Boolean {
        return d.type == PlayerRowTypes.EPISODE_DESC.layout
    }
}
