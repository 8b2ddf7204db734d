package com.facebook.login

import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AccessTokenSource

/**
 * Stand-in for Facebook's login dialog (the SDK's FacebookActivity and the site behind it), which
 * can't be had here: it answers the login request the SDK started with the result that activity
 * hands back, a token for [user] (the backend stand-in keys a social token by its "<user>" part).
 * In this package because the SDK's request and result types are package-private.
 */
object FacebookLoginStandIn {
    fun answer(started: Intent, user: String): Intent {
        val request = started.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val token = AccessToken(user, request.applicationId, "fb-$user", request.permissions, null, null,
            AccessTokenSource.WEB_VIEW, null, null, null)
        return Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token))
    }
}
