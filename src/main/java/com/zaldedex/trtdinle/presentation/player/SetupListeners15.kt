package com.zaldedex.trtdinle.presentation.player

import kotlin.jvm.functions.Function1

private object SetupListeners15: Function1<Int, Unit> {
    /**
     * Discards the start value, so invoking it has no effect.
     */
    override fun invoke(start: Int) {
    }
}
