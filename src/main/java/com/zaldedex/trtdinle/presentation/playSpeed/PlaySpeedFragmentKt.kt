/*
 * Shared bundle key for the fragment's options argument.
 */
package com.zaldedex.trtdinle.presentation.playSpeed

const val ARG_CURRENT_METADATA = "arg.current.metadata"
