/*
 * Collects single sign-on settings: the callback host, consumer value, request code and action
 * names. The action strings are the values stored under SSO_ACTION_KEY.
 */
package com.zaldedex.trtdinle.intents

object SsoConstants {
    // SSO
    const val SSO_CALLBACK_URL = "www.sample.example"
    const val SSO_CONSUMER_VALUE = "YOUR_SSO_CONSUMER"
    /**
     * Integer request code; it must not match any other request code handled by the same receiver.
     */
    const val SSO_REQUEST_CODE = 1461
    /**
     * Key whose value is one of the SSO_ACTION_* strings below.
     */
    const val SSO_ACTION_KEY: String = "SSO_ACTION"
    const val SSO_ACTION_LOGIN: String = "LOGIN"
    const val SSO_ACTION_LOGOUT: String = "LOGOUT"
    const val SSO_ACTION_EDIT: String = "EDIT"
    const val SSO_ACTION_SIGN_UP: String = "SIGN_UP"
    const val SSO_ACTION_PRIVACY: String = "PRIVACY"
    const val SSO_ACTION_TERMS_OF_USE: String = "TERMS_OF_USE"
    const val SSO_ACTION_FORGOT_PASSWORD: String = "FORGOT_PASSWORD"
    const val SSO_ACTION_CHANGE_PASSWORD: String = "CHANGE_PASSWORD"
    /**
     * Separate key for the success flag; it does not share a value with any action name.
     */
    const val SSO_IS_SUCCESS: String = "IS_SUCCESS"
    const val GENERAL_INFO: String = "INFO"
}
