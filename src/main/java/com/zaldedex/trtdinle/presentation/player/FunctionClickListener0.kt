package com.zaldedex.trtdinle.presentation.player

import android.view.View

import kotlin.jvm.functions.Function1

internal class FunctionClickListener0(private val function: Function1<View?, Unit>): View.OnClickListener {
    override fun onClick(view: View?) {
        // Passes the clicked view through unchanged, and it may be null.
        function.invoke(view)
    }
}
