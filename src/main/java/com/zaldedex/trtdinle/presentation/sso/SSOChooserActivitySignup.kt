/*
 * Lets the user register or log in with email and password, Google or Facebook, all routed through
 * SSOChooserViewModel, then returns to the caller with IS_SUCCESS. The mode comes from the
 * extra.open.for extra (1 for sign-up, 2 for login) and can be toggled; liveOpenFor drives which
 * fields show. Each attempt stores an analytics event in ssoEventModel. A single
 * liveRegisterResponse observer saves the token, finishes the activity and completes that event.
 * Google and Facebook results arrive through onActivityResult, which also forwards any result
 * carrying IS_SUCCESS true.
 */
package com.zaldedex.trtdinle.presentation.sso

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.binaryfork.spanny.Spanny
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.analytics.SSOEvent
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.analytics.di.send
import com.zaldedex.trtdinle.analytics.model.SSOEventModel
import com.zaldedex.trtdinle.databinding.ActivitySsochooserSignupBinding
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.network.data.model.userConfig.PlatformType
import com.zaldedex.trtdinle.network.data.model.userConfig.RegisterResponse
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.base.BaseActivity
import com.zaldedex.trtdinle.presentation.base.toast
import com.zaldedex.trtdinle.presentation.sso.di.clearComponent
import com.zaldedex.trtdinle.presentation.sso.di.inject
import javax.inject.Inject


/**
 * These match the literals used below ("extra.open.for", 12221, 1 and 2). Those literals do not
 * refer to the constants, so a change here must be copied to them.
 */
const val EXTRA_OPEN_FOR = "extra.open.for"
const val RC_SIGN_IN = 12221
const val OPEN_FOR_SIGNUP = 1
const val OPEN_FOR_LOGIN = 2


class SSOChooserActivitySignup : BaseActivity() {

    /**
     * Created with the activity. The Facebook login callback fires only when onActivityResult
     * hands Facebook request codes to this manager.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    private lateinit var binding: ActivitySsochooserSignupBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var eventSender: EventSender

    /**
     * Holds the event for the latest attempt, set in each click or sign-in handler and completed
     * by the register response observer. It stays null until an attempt, so the observer's ?.
     * calls send nothing in that case.
     */
    private var ssoEventModel: SSOEventModel? = null

    /**
     * Scoped to this activity. The first access, in onCreate, must follow inject() or the lateinit
     * factory throws.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(
            this,
            viewModelFactory
        )[SSOChooserViewModel::class.java]
    }

    private val openFor: Int by lazy(LazyThreadSafetyMode.NONE) {
        // A missing extra falls back to 2, the login mode.
        intent.getIntExtra("extra.open.for", 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_ssochooser_signup
            )
        // Needed for LiveData bound in the layout to update the views.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        // Hands the launch mode to the view model before liveOpenFor is observed below.
        viewModel.setupUIOpenFor(openFor)


        viewModel.liveOpenFor.subscribe(this) {
            // Sign-up mode: name and password appear once the email field is focused or already
            // holds text. With an empty, unfocused email, only the password field is hidden and
            // the name field keeps its current visibility. The focus listener reveals both later.
            if (it == 1) {


                if (binding.tiEmail.hasFocus() || !viewModel.liveEmail.value.isNullOrEmpty()) {
                    binding.etPassword.visibility = View.VISIBLE
                    binding.etName.visibility = View.VISIBLE
                } else {
                    if (viewModel.liveEmail.value.isNullOrEmpty()) {
                        binding.etPassword.visibility = View.GONE
                    } else {
                        binding.etPassword.visibility = binding.etName.visibility
                    }
                }

                binding.tiEmail.onFocusChangeListener =
                    View.OnFocusChangeListener { view, b ->
                        if (b) {
                            binding.etPassword.visibility = View.VISIBLE
                            binding.etName.visibility = View.VISIBLE
                        }
                    }
            } else {
                // Login mode removes the focus listener so a later focus cannot bring the name
                // field back, then shows the password field and hides the name field.
                binding.tiEmail.onFocusChangeListener = null
                binding.etPassword.visibility = View.VISIBLE
                binding.etName.visibility = View.GONE
            }
        }

        // Each watcher clears the error shown on the matching field as soon as its text changes,
        // so an error message disappears once the user edits.
        binding.tiEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.etEmail.error = null
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding.tiPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.etPassword.error = null
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding.tiName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.etName.error = null
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.btSignup.setOnClickListener {
            viewModel.registerNormal()
            // Assigned after the register call; the response observer reads this field to report
            // the outcome.
            ssoEventModel = SSOEvent.register.createEvent()
                .setType(SSOEventModel.SSOLoginTypeEvent.email)
        }
        binding.btClose.setOnClickListener {
            finish()
        }
        binding.btLogin.setOnClickListener {
            viewModel.toggleOpenFor()
        }
        binding.btDoLogin.setOnClickListener {
            viewModel.login()
            ssoEventModel = SSOEvent.login.createEvent()
                .setType(SSOEventModel.SSOLoginTypeEvent.email)
        }
        binding.btForgetPassword.setOnClickListener {
            SSOUtil.goForgotPassword(it.context as Activity)
        }
        binding.btInfo.setOnClickListener {
            SSOUtil.goInfo(this)
        }
        // LinkMovementMethod is what makes the ClickableSpans in this text react to taps.
        binding.tvAccepPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAccepPrivacy.text = getPrivacySpanable()

        // Any Facebook session kept by the SDK is logged out on every onCreate, so a Facebook
        // login here starts from a fresh sign-in.
        LoginManager.getInstance().logOut()
        FacebookSdk.clearLoggingBehaviors()

        prepareFabookLogin()

        prepareGoogleLogin()

        viewModel.liveRegisterResponse.observe(this, object : Observer<DataHolder<RegisterResponse>> {
            override fun onChanged(it: DataHolder<RegisterResponse>) {
                if (it.isStarted) {
                    showLoading()
                } else if (it.isSuccess) {
                    hideLoading()
                    val response = it.data
                    val session = response?.session
                    val token = session?.sessionToken
                    viewModel.saveToken(token)
                    finishWithResult(true)
                    ssoEventModel?.setSuccess(true)?.send(eventSender)
                    // This checks the current mode from liveOpenFor, so a mode switched later with
                    // btLogin decides which event is logged.
                    if (viewModel.liveOpenFor.value == 2) {
                        AppsFlyerLib.getInstance().logEvent(
                            this@SSOChooserActivitySignup,
                            AFInAppEventType.LOGIN, null
                        )
                    } else{
                        AppsFlyerLib.getInstance().logEvent(
                            this@SSOChooserActivitySignup,
                            AFInAppEventType.COMPLETE_REGISTRATION, null
                        )
                    }

                } else {
                    // On failure, the error message is shown as a toast when present. The pending
                    // event is sent as failed, with the error name or http_error when there is
                    // none.
                    hideLoading()
                    it.error?.message?.let { message ->
                        toast(message, this@SSOChooserActivitySignup)
                    }
                    ssoEventModel?.setSuccess(false)
                        ?.setErrorType(it.error?.name ?: "http_error")
                        ?.send(eventSender)
                }
            }
        })
        analytics.setCurrentScreen(this, ScreenName.landing.screenName, null /* class override */);

        // Clears the analytics user id, so events from this screen carry none.
        analytics.setUserId(null)
    }

    /**
     * Builds the consent line with two bold, underlined, grey clickable spans that open the terms
     * of use and privacy pages through SSOUtil. The text around them is plain.
     */
    private fun getPrivacySpanable(): Spanny {
        val spanny = Spanny()
            .append("Hesap oluşturarak ")
            .append("Kullanım Koşulları", object : ClickableSpan() {
                override fun onClick(widget: View) {
                    SSOUtil.goTermsOfUse(widget.context as Activity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#868994")
                    ds.isUnderlineText = true
                }
            }, StyleSpan(Typeface.BOLD))
            .append(" ve ")
            .append("Gizlilik Politikası", object : ClickableSpan() {
                override fun onClick(widget: View) {
                    SSOUtil.goPrivacy(widget.context as Activity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#868994")
                    ds.isUnderlineText = true
                }
            }, StyleSpan(Typeface.BOLD))
            .append("’nı okuduğumu kabul ediyorum.")
        return spanny
    }

    /**
     * Requests an ID token for the google_client_id string resource, together with the profile and
     * email scopes. The button starts Google's sign-in activity with request code 12221, the value
     * onActivityResult checks.
     */
    private fun prepareGoogleLogin() {
        val scopes = arrayOf(
            "https://www.googleapis.com/auth/userinfo.profile",
            "https://www.googleapis.com/auth/userinfo.email"
        ).map{ Scope(it) }
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(
                getString(R.string.google_client_id)
            )
                .requestScopes(Scope("profile"), *scopes.toTypedArray())
                .requestProfile()
                .requestEmail()
                .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        findViewById<MaterialButton>(R.id.btGoogle).setOnClickListener {
            val signInIntent = mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent, 12221)
        }
    }

    /**
     * The visible btFacebook button forwards taps to the hidden Facebook LoginButton, whose
     * callback is registered with callbackManager. The permissions become the list ["email"]. On
     * success, the access token string goes to registerFacebook and a social/facebook event is
     * stored; cancel and error are only printed.
     */
    private fun prepareFabookLogin() {
        var loginButton: LoginButton = findViewById(R.id.btHiddenFacebookLogin)
        loginButton.setPermissions("email".split(",").map { it.trim() })
        loginButton.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult?> {
                override fun onSuccess(loginResult: LoginResult?) {
                    if (loginResult != null) {
                        val token = loginResult.accessToken.token
                        viewModel.registerFacebook(token, PlatformType.facebook)
                        ssoEventModel = SSOEvent.social.createEvent()
                            .setType(SSOEventModel.SSOLoginTypeEvent.facebook)
                    }
                }

                override fun onCancel() {
                    println("Cancelled")
                }

                override fun onError(exception: FacebookException?) {
                    println("ERROR!!!! $exception")
                    exception?.printStackTrace()
                }
            })

        findViewById<MaterialButton>(R.id.btFacebook).setOnClickListener {
            findViewById<LoginButton>(R.id.btHiddenFacebookLogin).performClick()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result returns here before any dispatch, so neither the Google handler nor
        // callbackManager sees it.
        if (resultCode == Activity.RESULT_CANCELED)
            return
        if (requestCode == 12221) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        } else if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        } else if (data != null && data.getBooleanExtra("IS_SUCCESS", false)) {
            setResult(resultCode, data)
            finish()
        }
    }

    override fun onDestroy() {
        // Paired with inject() at the start of onCreate.
        clearComponent()
        super.onDestroy()
    }

    /**
     * Unlike SSOActivity's version, this adds no SSO_ACTION extra. The result is always RESULT_OK,
     * carrying the success flag.
     */
    private fun finishWithResult(isSuccess: Boolean) {
        val intent = Intent()
        intent.putExtra("IS_SUCCESS", isSuccess)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed. That exception is shown to the
            // user and reported as a failed event. A null account throws at the !! below.
            val account = completedTask.getResult(ApiException::class.java)
            viewModel.registerGoogle(account!!)
            // Stored so the register response observer reports this Google attempt.
            ssoEventModel = SSOEvent.social.createEvent()
                .setType(SSOEventModel.SSOLoginTypeEvent.google)
        } catch (e: ApiException) {
            e.printStackTrace()
            e.message?.let { message ->
                toast(message, this@SSOChooserActivitySignup)
            }
            // The failure event is sent at once rather than stored, with the status code as text:
            // a statusCode of 10 goes out as error type "10".
            SSOEvent.social.createEvent()
                .setType(SSOEventModel.SSOLoginTypeEvent.google)
                ?.setSuccess(false)
                ?.setErrorType(e.statusCode.toString())
                ?.send(eventSender)
        }
    }

    companion object {
        fun startForResult(activity: Activity, openFor: Int) {
            // Request code 1461 is the one SSOActivityIntro checks in order to pass this
            // activity's result on.
            activity.startActivityForResult(
                Intent(activity, SSOChooserActivitySignup::class.java).apply {
                    putExtra("extra.open.for", openFor)
                },
                1461
            )
        }
    }
}
