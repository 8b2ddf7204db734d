package com.zaldedex.trtdinle.presentation.sso

const val EXTRA_OPEN_FOR = "extra.open.for"
const val RC_SIGN_IN = 12221
/**
 * Passed to startForResult to choose signup or login mode.
 */
const val OPEN_FOR_SIGNUP = 1
const val OPEN_FOR_LOGIN = 2
