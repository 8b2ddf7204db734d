/*
 * Holds an empty ViewModel that the mini player fragment retrieves.
 */
package com.zaldedex.trtdinle.presentation.player.miniPlayer

import androidx.lifecycle.ViewModel

class MiniPlayerViewModel : ViewModel() {

}
