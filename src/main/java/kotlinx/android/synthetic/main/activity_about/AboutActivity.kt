/*
 * Activity properties for the about screen's views. Each read runs a new findViewById over the
 * activity, with nothing cached, so code that reads one often repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_about

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zaldedex.trtdinle.R

val Activity.view: FrameLayout get() = findViewById(R.id.view)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tvPrivacy: TextView get() = findViewById(R.id.tvPrivacy)
val Activity.tvTermsOfUse: TextView get() = findViewById(R.id.tvTermsOfUse)
