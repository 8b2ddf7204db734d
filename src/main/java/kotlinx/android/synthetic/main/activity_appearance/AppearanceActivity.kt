/*
 * Activity properties for the appearance screen's toolbar, radio group and three radio buttons.
 * Each read repeats findViewById, so code that needs a view often should keep it in a local.
 */
package kotlinx.android.synthetic.main.activity_appearance

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import com.zaldedex.trtdinle.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.rgSelection: RadioGroup get() = findViewById(R.id.rgSelection)
val Activity.rbAuto: RadioButton get() = findViewById(R.id.rbAuto)
val Activity.rbDay: RadioButton get() = findViewById(R.id.rbDay)
val Activity.rbNight: RadioButton get() = findViewById(R.id.rbNight)
