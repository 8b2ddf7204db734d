/*
 * Looks up toolbar among the receiver view's descendants on each read.
 */
package kotlinx.android.synthetic.main.activity_about.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zaldedex.trtdinle.R

val View.toolbar: Toolbar get() = findViewById(R.id.toolbar)
