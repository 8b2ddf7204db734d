/*
 * Fills the list header with a title and a count noun, both chosen by whether the content type is
 * playlist, plus the item count and the duration text.
 */
package com.zaldedex.trtdinle.presentation.listDetail

import android.view.View
import android.widget.TextView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.network.data.model.homepage.Content
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.presentation.base.adapter.Bindable
import com.zaldedex.trtdinle.presentation.base.adapter.DataBoundViewHolder

class PlaylistHeaderViewHolder(
    view: View
) : DataBoundViewHolder(view),
    Bindable<Content> {
    override fun bind(data: Content) {
        containerView.findViewById<TextView>(R.id.tvFirstText).text = if (data.type == Type.playlist) "Eserler" else "Bölümler"
        // A null items list counts as zero; for a playlist with no items this gives "0 Eser".
        containerView.findViewById<TextView>(R.id.tvCount).text = "${data.items?.size ?: 0} ${if (data.type == Type.playlist) "Eser" else "Bölüm"}"
        containerView.findViewById<TextView>(R.id.tvTotalDuration).text = data.duration
    }
}
