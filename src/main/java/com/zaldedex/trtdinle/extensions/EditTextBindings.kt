/*
 * Turns an EditText's text changes into a Flow of strings.
 */
package com.zaldedex.trtdinle.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

fun EditText.afterTextChange(): Flow<String> {
    // A conflated channel keeps only the newest text, so a slow collector skips intermediate
    // values and sees the latest.
    val channel = ConflatedBroadcastChannel<String>()

    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Offering to a closed channel would fail, so text arriving after close is dropped.
            if (!channel.isClosedForSend) {
                channel.offer(s!!.toString())
            }
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }
    // Detaches the watcher when the channel closes, as well as when collection completes.
    channel.invokeOnClose { removeTextChangedListener(watcher) }

    return channel.asFlow()
        .onStart { addTextChangedListener(watcher) }
        .onCompletion { removeTextChangedListener(watcher) }
}
