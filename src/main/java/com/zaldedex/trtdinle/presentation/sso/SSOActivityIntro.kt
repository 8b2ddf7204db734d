/*
 * Entry screen for sign-in that offers sign-up, login and info buttons and opens WelcomeActivity
 * on every onCreate. It relays the chooser's result to whoever started it. Both this screen and
 * SSOChooserActivitySignup are launched with request code 1461, so a 1461 result here comes from
 * the chooser.
 */
package com.zaldedex.trtdinle.presentation.sso

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.material.button.MaterialButton
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.presentation.welcome.WelcomeActivity
import androidx.appcompat.app.AppCompatActivity

class SSOActivityIntro: AppCompatActivity() {

    companion object {
        fun startForResult(activity: Activity) {
            val intent = Intent(activity, SSOActivityIntro::class.java)
            activity.startActivityForResult(intent, 1461)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sso_intro)

        findViewById<MaterialButton>(R.id.btSignup).setOnClickListener {
            SSOChooserActivitySignup.startForResult(this, OPEN_FOR_SIGNUP)
        }
        findViewById<MaterialButton>(R.id.btLogin).setOnClickListener {
            SSOChooserActivitySignup.startForResult(this, OPEN_FOR_LOGIN)
        }

        findViewById<MaterialButton>(R.id.btInfo).setOnClickListener {
            SSOUtil.goInfo(this)
        }

        showWelcomeActivity()
    }

    private fun showWelcomeActivity() {
        WelcomeActivity.startForResult(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A RESULT_OK with request code 5511 opens the chooser in sign-up mode. For 1461, the
        // chooser's result and data are passed on. The intro finishes only on RESULT_OK, so
        // closing the chooser returns the user here.
        if (requestCode == 5511 && resultCode == Activity.RESULT_OK) {
            SSOChooserActivitySignup.startForResult(this, OPEN_FOR_SIGNUP)
        }
        else if(requestCode == 1461) {
            setResult(resultCode, data)
            if(resultCode == Activity.RESULT_OK)
                finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
