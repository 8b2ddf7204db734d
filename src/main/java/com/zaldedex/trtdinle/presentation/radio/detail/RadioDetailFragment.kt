package com.zaldedex.trtdinle.presentation.radio.detail

/**
 * Argument bundle keys for the radio and its path.
 */
const val ARG_RADIO = "arg.radio"
const val ARG_RADIO_PATH = "arg.radio.path"
