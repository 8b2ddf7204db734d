/*
 * Each property calls requireView, so reading one while the fragment has no view throws
 * IllegalStateException. Nothing is cached, and each read repeats the lookup. The same ids also
 * have View versions in the view package.
 */
package kotlinx.android.synthetic.main.search_fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import android.widget.TextView
import com.zaldedex.trtdinle.R

// The views of search_fragment that SearchFragment reads through its own view.
val Fragment.clLastSearches: ConstraintLayout get() = requireView().findViewById(R.id.clLastSearches)
val Fragment.clResults: ConstraintLayout get() = requireView().findViewById(R.id.clResults)
val Fragment.tvDummySearchText: TextView get() = requireView().findViewById(R.id.tvDummySearchText)
val Fragment.guideline: Guideline get() = requireView().findViewById(R.id.guideline)
