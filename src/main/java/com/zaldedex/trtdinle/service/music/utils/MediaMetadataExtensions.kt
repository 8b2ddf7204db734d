package com.zaldedex.trtdinle.service.music.utils

import android.support.v4.media.MediaMetadataCompat

/** Metadata has no boolean values: a flag is kept as the Long 1 or 0, which readers take with getLong. */
fun MediaMetadataCompat.Builder.putBoolean(key: String, value: Boolean): MediaMetadataCompat.Builder =
    putLong(key, if (value) 1L else 0L)
