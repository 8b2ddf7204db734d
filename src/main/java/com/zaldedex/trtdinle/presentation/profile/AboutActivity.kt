/*
 * Shows an about screen whose toolbar back arrow closes it and whose two text links open the
 * privacy and terms-of-use pages through SSOUtil. Callers open it through the companion start
 * helper, which launches it from any Activity with no extras.
 */
package com.zaldedex.trtdinle.presentation.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.presentation.sso.SSOUtil
import kotlinx.android.synthetic.main.activity_about.*
import kotlinx.android.synthetic.main.activity_about.view.*

class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setSupportActionBar(toolbar)

        setTitle("Hakkında")
        toolbar.navigationIcon?.let {
            DrawableCompat.setTint(
                it,
                ContextCompat.getColor(view.toolbar.context, R.color.day_night_text)
            )
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Finishing this activity returns to whichever activity launched it through start.
        toolbar?.setNavigationOnClickListener {
            finish()
        }
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_arrow_back_black)
        // The link handlers pass this activity to SSOUtil, so opening those pages starts from this
        // screen.
        tvPrivacy.setOnClickListener {
            SSOUtil
                .goPrivacy(this)
        }
        tvTermsOfUse.setOnClickListener {
            SSOUtil
                .goTermsOfUse(this)
        }
    }
    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen depends on nothing passed in by
         * the caller.
         */
        fun start(activity: Activity) {
            val activityIntent = Intent(activity, AboutActivity::class.java)
            activity.startActivity(activityIntent)
        }
    }
}
