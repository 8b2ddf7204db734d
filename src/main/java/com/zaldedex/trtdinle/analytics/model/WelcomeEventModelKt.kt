/*
 * Key under which WelcomeEventModel stores its landing page button label.
 */
package com.zaldedex.trtdinle.analytics.model

const val key_button_name = "button_name"
