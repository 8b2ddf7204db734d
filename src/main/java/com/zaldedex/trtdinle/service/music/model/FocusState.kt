/*
 * Four named focus states, declared as plain enum constants with no behavior.
 */
package com.zaldedex.trtdinle.service.music.model

enum class FocusState {
    NONE,
    PLAY_WHEN_READY,
    DELAYED,
    GAIN

}
