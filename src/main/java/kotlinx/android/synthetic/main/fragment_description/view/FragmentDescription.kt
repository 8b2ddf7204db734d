package kotlinx.android.synthetic.main.fragment_description.view

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.zaldedex.trtdinle.R

// The synthetic views of fragment_description that DescriptionFragment reads from its root view.
val View.svParentScroll: NestedScrollView get() = findViewById(R.id.svParentScroll)
val View.tvDesc: TextView get() = findViewById(R.id.tvDesc)
