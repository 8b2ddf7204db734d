/*
 * Binds a search section header row: it shows the TitleType title and sets the icon from the
 * type's drawable resource, looking both views up on each bind.
 */
package com.zaldedex.trtdinle.presentation.search.result

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R

class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(it: ResultFragment.TitleType) {
        itemView.findViewById<TextView>(R.id.tvTitle).text = it.title
        itemView.findViewById<ImageView>(R.id.ivCategoryImage)
            .setImageResource(it.type.drawableResource)
    }
}
