/*
 * Implemented by screens that can scroll their content back to the top.
 */
package com.zaldedex.trtdinle.presentation.base

interface ScrollableToTop {
    fun scrollToTop()
}
