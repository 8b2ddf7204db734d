/*
 * Lets the user choose a day, night or follow-system theme with three radio buttons. On creation
 * it reads AppCompatDelegate's default night mode to pre-select a button; when the mode is not one
 * of the three, it checks the current configuration instead. Each later selection applies the
 * matching night mode at once and saves it to appearanceSelection in the injected
 * AppPreferencesGateway. Injection must finish before any selection is made, because the listener
 * writes to that gateway.
 */
package com.zaldedex.trtdinle.presentation.profile

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.presentation.profile.di.inject
import kotlinx.android.synthetic.main.activity_appearance.*
import javax.inject.Inject

class AppearanceActivity : AppCompatActivity() {
    @Inject
    lateinit var appPreferencesGateway: AppPreferencesGateway

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Populates appPreferencesGateway; the lateinit field would throw if the change listener
        // ran before this call.
        inject()
        setContentView(R.layout.activity_appearance)
        setSupportActionBar(toolbar)

        setTitle("Görünüm")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationOnClickListener {
            finish()
        }
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_arrow_back_black)
        // The tint is applied after the arrow drawable is set, so it lands on the icon that is
        // actually shown.
        toolbar.navigationIcon?.let {
            DrawableCompat.setTint(
                it,
                ContextCompat.getColor(this, R.color.day_night_text)
            )
        }
        // Maps the stored default night mode to a radio button id; for example MODE_NIGHT_YES
        // selects rbNight.
        val currentSelection: Int = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
                rbAuto.id
            }
            AppCompatDelegate.MODE_NIGHT_YES -> {
                rbNight.id
            }
            AppCompatDelegate.MODE_NIGHT_NO -> {
                rbDay.id
            }
            else -> {
                // Any other mode, such as an unspecified default, falls back to the mode currently
                // in effect, so a button is still checked.
                if (isDarkModeOn()) rbNight.id else rbDay.id
            }
        }

        // The initial check runs before the listener is attached, so opening the screen neither
        // re-applies the mode nor rewrites the saved preference.
        rgSelection.check(currentSelection)

        rgSelection.setOnCheckedChangeListener { _, id ->
            val selection: Int? = when {
                id == rbAuto.id -> {
                    // Each branch applies the mode app-wide right away and also yields it as the
                    // value to save.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
                id == rbDay.id -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    AppCompatDelegate.MODE_NIGHT_NO
                }
                id == rbNight.id -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    AppCompatDelegate.MODE_NIGHT_YES
                }
                else -> {
                    // An id matching none of the three buttons yields null, so nothing is applied
                    // or saved.
                    null
                }
            }

            selection?.let {
                appPreferencesGateway.appearanceSelection = it
            }
        }
    }
    companion object {
        fun start(activity: Activity) {
            val activityIntent = Intent(activity, AppearanceActivity::class.java)
            activity.startActivity(activityIntent)
        }
    }

    /**
     * Reports whether the resources currently in use are in night mode, independent of the
     * AppCompat default.
     */
    private fun isDarkModeOn(): Boolean {
        //Check uiMode from the current configuration and extract required bits using UI_MODE_NIGHT_MASK
        return resources.configuration.uiMode and
                // Masking uiMode keeps only the night bits, so a value carrying other UI-mode
                // flags is true only when those bits equal UI_MODE_NIGHT_YES.
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
