/*
 * Opens SSOActivity for a result and passes the requested screen as a string under the SSO_ACTION
 * extra. The public methods differ only in that string. All of them use request code 1461, so a
 * caller cannot tell from the code alone which screen returned.
 */
package com.zaldedex.trtdinle.presentation.sso

import android.app.Activity
import android.content.Intent

import androidx.core.app.ActivityCompat

object SSOUtil {
    fun goSignUp(context:Activity){
        goActivityWExtraForResult(context,SSOActivity::class.java,"SSO_ACTION","SIGN_UP",1461)
    }
    fun goLogin(context:Activity){
        goActivityWExtraForResult(context,SSOActivity::class.java,"SSO_ACTION","LOGIN",1461)
    }
    fun goForgotPassword(context:Activity){
        goActivityWExtraForResult(context,SSOActivity::class.java,"SSO_ACTION","FORGOT_PASSWORD",1461)
    }
    fun goChangePassword(context:Activity){
        goActivityWExtraForResult(context,SSOActivity::class.java,"SSO_ACTION","CHANGE_PASSWORD",1461)
    }
    fun goEditProfile(context:Activity){
        goActivityWExtraForResult(context,SSOActivity::class.java,"SSO_ACTION","EDIT",1461)
    }
    fun goPrivacy(context:Activity){
        goActivityWExtraForResult(context,SSOActivity::class.java,"SSO_ACTION","PRIVACY",1461)
    }
    fun goTermsOfUse(context:Activity){
        goActivityWExtraForResult(context,SSOActivity::class.java,"SSO_ACTION","TERMS_OF_USE",1461)
    }

    fun goInfo(context:Activity){
        goActivityWExtraForResult(context,SSOActivity::class.java,"SSO_ACTION","INFO",1461)
    }



    /**
     * Builds an explicit intent for clazz carrying one string extra and starts it through
     * ActivityCompat with no options bundle. The result comes back to context's onActivityResult
     * under request_code.
     */
    private fun goActivityWExtraForResult(context: Activity, clazz: Class<*>, key: String?, param: String?, request_code:Int) {
        val `in` = Intent(context, clazz)
        `in`.putExtra(key, param)
        ActivityCompat.startActivityForResult(context, `in`, request_code,null   )

    }


}
