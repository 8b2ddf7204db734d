/*
 * Header row of the genre detail list, showing the genre title and a like button whose icon and
 * Turkish accessibility text follow isFavorite, with back and like clicks forwarded to the
 * listener.
 */
package com.zaldedex.trtdinle.presentation.genre

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.network.data.model.genre.GenreDetailResponse

class GenreTitleViewHolder(view: View, onToolbarBackPressedListener: OnToolbarBackPressedListener) : RecyclerView.ViewHolder(view) {

    /**
     * Click listeners are set once per holder, so setData only has to update the title, icon and
     * description on each rebind.
     */
    init {
        itemView.findViewById<MaterialButton>(R.id.btBack).setOnClickListener {
            onToolbarBackPressedListener.onToolbarBackPressed()
        }
        itemView.findViewById<MaterialButton>(R.id.ivAddRemove).setOnClickListener {
            onToolbarBackPressedListener.onToggleAddPress()
        }
    }

    fun setData(response: GenreDetailResponse) {
        itemView.findViewById<TextView>(R.id.tvName).text = response.title
        // A favourite shows the filled icon and "remove from liked" text, otherwise the outline
        // icon and "add to liked" text.
        if (response.isFavorite) {
            itemView.findViewById<MaterialButton>(R.id.ivAddRemove).apply {
                setIconResource(R.drawable.ic_like_completed_dark)
                contentDescription = "bu türü beğenilenlerden çıkart."
            }
        } else {
            itemView.findViewById<MaterialButton>(R.id.ivAddRemove).apply {
                setIconResource(R.drawable.ic_like)
                contentDescription = "bu türü beğenilenlere ekle."
            }
        }
    }

}
