/*
 * Activity properties for the profile screen's views, each found with findViewById on every read
 * rather than cached. The receiver must be an activity whose content holds these ids.
 */
package kotlinx.android.synthetic.main.activity_profile

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.zaldedex.trtdinle.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
/**
 * btLogout is typed MaterialButton and btEditProfilePic ImageButton, so the views with those ids
 * must be of those classes or subclasses, or the read fails with a ClassCastException.
 */
val Activity.btLogout: MaterialButton get() = findViewById(R.id.btLogout)
val Activity.icProfile: ImageView get() = findViewById(R.id.icProfile)
val Activity.btEditProfilePic: ImageButton get() = findViewById(R.id.btEditProfilePic)
val Activity.tvName: TextView get() = findViewById(R.id.tvName)
val Activity.tvVersion: TextView get() = findViewById(R.id.tvVersion)
val Activity.tvSettings: TextView get() = findViewById(R.id.tvSettings)
val Activity.tvAbout: TextView get() = findViewById(R.id.tvAbout)
val Activity.tvAppearance: TextView get() = findViewById(R.id.tvAppearance)
val Activity.tvRateApp: TextView get() = findViewById(R.id.tvRateApp)
val Activity.tvShareApp: TextView get() = findViewById(R.id.tvShareApp)
val Activity.tvContactUs: TextView get() = findViewById(R.id.tvContactUs)
