package kotlinx.android.synthetic.main.fragment_chapters.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldedex.trtdinle.R

// The synthetic view of fragment_chapters that ChaptersFragment reads from its root view.
val View.rvData: RecyclerView get() = findViewById(R.id.rvData)
