/*
 * Maps each row type on the player screen to the layout resource that is inflated for it.
 */
package com.zaldedex.trtdinle.presentation.player

import com.zaldedex.trtdinle.R

enum class PlayerRowTypes(val layout: Int) {
    QUEUE_ITEM(R.layout.item_mini_queue),
    PLAYER(R.layout.player_layout),
    NEXT_TEXT(R.layout.item_queue_header),
    EPISODE_DESC(R.layout.item_queue_desc)
}
