/*
 * Shared constants: an argument key for three-dot options and a base share URL.
 */
@file:JvmName("ThreeDotFragmentKt")

package com.zaldedex.trtdinle.presentation.threedot

const val ARG_THREEDOT_OPTIONS = "arg.threedot.options"
const val baseShareUrl = "https://www.listenhub.example"
