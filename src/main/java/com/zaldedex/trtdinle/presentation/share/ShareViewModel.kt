/*
 * View model bound to the share layout; it declares no members.
 */
package com.zaldedex.trtdinle.presentation.share

import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import javax.inject.Inject

class ShareViewModel @Inject constructor() : BaseViewModel()
