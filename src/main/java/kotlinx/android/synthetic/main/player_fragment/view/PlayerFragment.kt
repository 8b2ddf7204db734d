/*
 * Finds the list RecyclerView below the receiver view on each read.
 */
package kotlinx.android.synthetic.main.player_fragment.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R

val View.list: RecyclerView get() = findViewById(R.id.list)
