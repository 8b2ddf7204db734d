/*
 * Empty view model that the dialog layout binds to; it holds no state.
 */
package com.zaldedex.trtdinle.presentation.customDialog

import androidx.lifecycle.ViewModel

open class CustomDialogViewModel : ViewModel() {
}
