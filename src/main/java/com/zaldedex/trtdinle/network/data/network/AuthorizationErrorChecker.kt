/*
 * A shared authorization-error flag; getAndConsumeError returns it, then resets it.
 */
package com.zaldedex.trtdinle.network.data.network

object AuthorizationErrorChecker {

    var isAuthorizationError = false

    fun getAndConsumeError(): Boolean {
        val temp = isAuthorizationError
        isAuthorizationError = false
        return temp
    }
}
