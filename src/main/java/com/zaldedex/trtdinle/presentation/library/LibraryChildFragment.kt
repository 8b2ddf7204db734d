package com.zaldedex.trtdinle.presentation.library

/**
 * Bundle argument key used for LibraryChildFragment.
 */
const val ARG_LIBRARY_CHILD_FRAGMENT_TYPE = "library.parent.fragment.type"
