/*
 * Holds the Bundle key names used by SelectContentModel's later setters; each constant's text is
 * the stored key.
 */
package com.zaldedex.trtdinle.analytics.model

const val key_content_path = "content_path"
const val key_content_set_name = "content_set_name"
const val key_content_set_id = "content_set_id"
const val key_content_page = "content_page"
const val key_content_position_in_set = "content_position_in_set"
const val key_set_position_on_page = "set_position_on_page"
