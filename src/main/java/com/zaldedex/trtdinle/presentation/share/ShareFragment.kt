package com.zaldedex.trtdinle.presentation.share

/**
 * Argument keys for ShareFragment. The first four are internal, while ARG_OPTIONS and
 * MEDIA_TYPE_JPEG are public.
 */
internal const val ARG_IMAGE_URL = "arg.image.url"
internal const val ARG_TITLE = "arg.title"
internal const val ARG_SUBTITLE = "arg.subtitle"
internal const val ARG_SHARE_URL = "arg.share.url"
const val ARG_OPTIONS = "arg.options"
const val MEDIA_TYPE_JPEG = "image/jpeg"
