/*
 * Empty FileProvider subclass; it inherits all file-sharing behaviour unchanged.
 */
package com.zaldedex.trtdinle

import androidx.core.content.FileProvider

class share : FileProvider()
