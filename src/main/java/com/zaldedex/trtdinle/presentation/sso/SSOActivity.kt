/*
 * Runs a sign-in web flow inside a WebView. The required SSO_ACTION extra picks a path under the
 * sign-in site, and navigations are watched until one reaches the callback host. At that point the
 * token query parameter, when present, is written to prefs. The activity then returns RESULT_OK
 * with IS_SUCCESS true and the action echoed back. Back presses walk the WebView history before
 * leaving, and the injected component is released in onDestroy.
 */
package com.zaldedex.trtdinle.presentation.sso

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.databinding.ActivitySsoBinding
import com.zaldedex.trtdinle.presentation.base.BaseActivity
import com.zaldedex.trtdinle.presentation.sso.di.clearComponent
import com.zaldedex.trtdinle.presentation.sso.di.inject
import javax.inject.Inject

class SSOActivity : BaseActivity() {

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var prefs: AppPreferencesGateway

    private lateinit var action: String

    private lateinit var binding: ActivitySsoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so analytics and prefs are set before anything in
        // this method reads them.
        inject()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sso)
        // SSO_ACTION is a required extra: a launch without it throws a NullPointerException here,
        // before any page is loaded.
        action = intent.getStringExtra("SSO_ACTION")!!

        binding.btnClose.setOnClickListener { finish() }
        // Passing true also clears the disk cache, so each launch fetches the sign-in pages again
        // instead of reusing stored copies.
        binding.webView.clearCache(true)
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        loadSSO()

        analytics.setCurrentScreen(this, ScreenName.auth.screenName, null)
    }

    private fun loadSSO() {
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true


        // The loading indicator shown here is hidden only in onPageFinished below.
        showLoading()

        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                hideLoading()
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                Toast.makeText(
                    applicationContext,
                    "Page Not Loaded!",
                    Toast.LENGTH_SHORT
                ).show()

                Toast.makeText(
                    view.context, "Lütfen daha sonra tekrar deneyiniz.", Toast.LENGTH_SHORT
                ).show()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                if (isCallbackUrl(url)) {

                    val str = url

                    // QuerySanitizer creation and parsing
                    val sanitizer = UrlQuerySanitizer(str)

                    // getting value of a key (token)
                    sanitizer.parseUrl(str)
                    val token = sanitizer.getValue("token")
                    token?.let {
                        prefs.token = it
                    }

                    finishWithResult(isSuccess = true)
                    return true
                } else {
                    return false
                }


            }
        }
        binding.webView.loadUrl("https://sso.broadcaster.example/" + getUrlByAction())
    }

    private fun isCallbackUrl(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return host.equals("www.callback.example", ignoreCase = true)
    }


    /**
     * Builds the path appended to the sign-in base URL. The four account actions (edit, forgot
     * password, change password, logout) embed the stored token, read at call time. Unknown
     * actions give an empty path, so only the base address is loaded.
     */
    private fun getUrlByAction(): String {
        val token = prefs.token
        return when (action) {
            "SIGN_UP" -> {
                "register?callback_url=www.callback.example&consumer=CONSUMER_ID"

            }
            "LOGIN" -> {
                "login?callback_url=www.callback.example&consumer=CONSUMER_ID"
            }
            "PRIVACY" -> {
                "gizlilik-politikasi?consumer=CONSUMER_ID"
            }
            "TERMS_OF_USE" -> {
                "kullanim-sartlari?consumer=CONSUMER_ID"
            }
            "INFO" -> {
                "hesap-nedir"
            }
            "EDIT" -> {
                "account?callback_url=www.callback.example&token=$token&consumer=CONSUMER_ID"
            }
            "FORGOT_PASSWORD" -> {
                "forgotPassword?callback_url=www.callback.example&token=$token&consumer=CONSUMER_ID"
            }
            "CHANGE_PASSWORD" -> {
                "account/changepassword?callback_url=www.callback.example&token=$token&consumer=CONSUMER_ID"
            }

            "LOGOUT" -> {
                "logout?callback_url=www.callback.example&token=$token&consumer=CONSUMER_ID"
            }

            else -> {
                ""
            }
        }


    }

    /**
     * Back first steps through pages visited inside the WebView and only leaves the activity when
     * there is no history left.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Always reports RESULT_OK. Callers read IS_SUCCESS for the outcome and SSO_ACTION to tell
     * which flow ended.
     */
    private fun finishWithResult(isSuccess: Boolean) {
        Intent().apply {
            putExtra("IS_SUCCESS", isSuccess)
            putExtra("SSO_ACTION", this@SSOActivity.action)
        }.also {
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }

    override fun onDestroy() {
        // Paired with inject() in onCreate.
        clearComponent()
        super.onDestroy()
    }
}
