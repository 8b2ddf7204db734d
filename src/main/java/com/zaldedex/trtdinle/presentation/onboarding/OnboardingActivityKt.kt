/*
 * Holds the minimum genre count, the intent extra key and the request code.
 */
package com.zaldedex.trtdinle.presentation.onboarding

const val MIN_SELECTION_COUNT = 1
const val arg_user_genres = "arg.user.genres"
const val ONBOARDING_REQUEST_CODE = 2121
