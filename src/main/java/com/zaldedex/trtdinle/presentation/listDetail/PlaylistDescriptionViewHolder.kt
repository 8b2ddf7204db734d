/*
 * Shows an optional playlist description. A non-null string fills tvDesc and shows tvDummyText,
 * while null only hides tvDummyText and leaves tvDesc as it was.
 */
package com.zaldedex.trtdinle.presentation.listDetail

import android.view.View
import android.widget.TextView
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.presentation.base.adapter.Bindable
import com.zaldedex.trtdinle.presentation.base.adapter.DataBoundViewHolder

class PlaylistDescriptionViewHolder(view: View) : DataBoundViewHolder(view),
    Bindable<String?> {

    override fun bind(data: String?) {
        data?.also {
            containerView.findViewById<TextView>(R.id.tvDesc).text = data
            containerView.findViewById<TextView>(R.id.tvDummyText).visibility = View.VISIBLE
        } ?: run { containerView.findViewById<TextView>(R.id.tvDummyText).visibility = View.GONE }
    }

}
