/*
 * Request code that startForResult passes, for callers matching the welcome result.
 */
@file:JvmName("WelcomeActivityKt")

package com.zaldedex.trtdinle.presentation.welcome

const val REQ_CODE_WELCOME = 5511
