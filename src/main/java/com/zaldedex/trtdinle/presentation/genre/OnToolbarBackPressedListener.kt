/*
 * Callbacks from the genre header for its back and like buttons.
 */
package com.zaldedex.trtdinle.presentation.genre

interface OnToolbarBackPressedListener {
    fun onToolbarBackPressed()
    fun onToggleAddPress()
}
