/*
 * View lookups for search_fragment that work on any root holding its views, whether or not it is
 * yet the fragment's view. Each read searches the receiver's subtree again.
 */
package kotlinx.android.synthetic.main.search_fragment.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.zaldedex.trtdinle.R

// The views of search_fragment that SearchFragment reads from an inflated root.
val View.tiSearch: TextInputEditText get() = findViewById(R.id.tiSearch)
val View.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val View.guideline: Guideline get() = findViewById(R.id.guideline)
val View.clLastSearches: ConstraintLayout get() = findViewById(R.id.clLastSearches)
val View.clResults: ConstraintLayout get() = findViewById(R.id.clResults)
val View.tvDummySearchText: TextView get() = findViewById(R.id.tvDummySearchText)
val View.rvData: RecyclerView get() = findViewById(R.id.rvData)
val View.btClearAll: MaterialButton get() = findViewById(R.id.btClearAll)
/**
 * ContentLoadingProgressBar delays its show and hide calls by design, so its visibility can lag
 * behind a call made through this property.
 */
val View.prLoading: ContentLoadingProgressBar get() = findViewById(R.id.prLoading)
