/*
 * Argument key for the genre path, shared by GenreDetailFragment.
 */
@file:JvmName("GenreDetailFragmentKt")

package com.zaldedex.trtdinle.presentation.genre

const val arg_genre = "arg.genre"
