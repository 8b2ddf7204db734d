/*
 * View properties for the pager and tabs of fragment_epg_list, looked up below the receiver view
 * on each read.
 */
package kotlinx.android.synthetic.main.fragment_epg_list.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zaldedex.trtdinle.R

val View.vpChild: ViewPager get() = findViewById(R.id.vpChild)

val View.tlClild: TabLayout get() = findViewById(R.id.tlClild)
