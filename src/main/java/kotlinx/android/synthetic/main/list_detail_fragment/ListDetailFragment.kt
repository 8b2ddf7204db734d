/*
 * Fragment properties that find list_detail_fragment views through the fragment's view on each
 * read. All but one call requireView, which throws IllegalStateException while the fragment has no
 * view, so they may only be read while that view exists.
 */
package kotlinx.android.synthetic.main.list_detail_fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zaldedex.trtdinle.R

// The synthetic views of list_detail_fragment that ListDetailFragment reads from itself.
val Fragment.appbar: AppBarLayout get() = requireView().findViewById(R.id.appbar)
val Fragment.btPlayAll: MaterialButton get() = requireView().findViewById(R.id.btPlayAll)
val Fragment.fabFastDown: FloatingActionButton get() = requireView().findViewById(R.id.fabFastDown)
/**
 * Goes through view? instead and is nullable, so it can be read at any point in the fragment's
 * life. It yields null when there is no view or no view with that id.
 */
val Fragment.incNoInternet: View? get() = view?.findViewById(R.id.incNoInternet)
val Fragment.ivCover: ImageView get() = requireView().findViewById(R.id.ivCover)
val Fragment.rvDataDetail: RecyclerView get() = requireView().findViewById(R.id.rvDataDetail)
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.tvDesc: TextView get() = requireView().findViewById(R.id.tvDesc)
val Fragment.tvTitle: TextView get() = requireView().findViewById(R.id.tvTitle)
