package com.zaldedex.trtdinle.presentation.player

import android.view.View

internal class FunctionClickListener(private val function: Function1<View, Unit>): View.OnClickListener {
    override fun onClick(view: View) {
        // Passes the clicked view through unchanged.
        function.invoke(view)
    }
}
