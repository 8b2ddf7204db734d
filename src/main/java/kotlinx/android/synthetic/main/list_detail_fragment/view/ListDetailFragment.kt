/*
 * The list_detail_fragment lookups as View extensions, for code that holds the inflated root. Each
 * read searches the receiver's subtree again.
 */
package kotlinx.android.synthetic.main.list_detail_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zaldedex.trtdinle.R

// The synthetic views of list_detail_fragment that ListDetailFragment reads from its root view.
val View.appbar: AppBarLayout get() = findViewById(R.id.appbar)
val View.btPlayAll: MaterialButton get() = findViewById(R.id.btPlayAll)
/**
 * btRetry is typed as plain View, so any view class with that id works, and unlike the others it
 * has no Fragment counterpart.
 */
val View.btRetry: View get() = findViewById(R.id.btRetry)
val View.fabFastDown: FloatingActionButton get() = findViewById(R.id.fabFastDown)
val View.ivCover: ImageView get() = findViewById(R.id.ivCover)
val View.rvDataDetail: RecyclerView get() = findViewById(R.id.rvDataDetail)
val View.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
