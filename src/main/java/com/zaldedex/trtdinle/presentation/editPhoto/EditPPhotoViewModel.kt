/*
 * An empty view model that Dagger can construct for the photo sheet's binding.
 */
package com.zaldedex.trtdinle.presentation.editPhoto

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class EditPPhotoViewModel @Inject constructor() : ViewModel() {

}
