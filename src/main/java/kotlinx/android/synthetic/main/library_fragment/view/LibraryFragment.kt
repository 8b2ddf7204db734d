/*
 * View properties for the pager, tabs and top container of library_fragment. Each read searches
 * the receiver's descendants, so the receiver must be that layout's root or an ancestor of it.
 */
package kotlinx.android.synthetic.main.library_fragment.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zaldedex.trtdinle.R

val View.vpParent: ViewPager get() = findViewById(R.id.vpParent)
val View.tlParent: TabLayout get() = findViewById(R.id.tlParent)
val View.clTop: ConstraintLayout get() = findViewById(R.id.clTop)
