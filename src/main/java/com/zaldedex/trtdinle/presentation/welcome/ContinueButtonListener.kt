/*
 * Continue callback; WelcomeActivity implements it by finishing with RESULT_OK.
 */
package com.zaldedex.trtdinle.presentation.welcome

interface ContinueButtonListener {
    fun onClick()
}
