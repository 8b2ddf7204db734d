/*
 * Callback that takes the start value and discards it.
 */
package com.zaldedex.trtdinle.presentation.player

internal object IgnoreSlideFinished: Function1<Int, Unit> {
    override fun invoke(start: Int) {
    }
}
