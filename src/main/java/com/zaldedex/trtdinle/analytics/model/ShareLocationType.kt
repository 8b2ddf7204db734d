/*
 * Maps each share destination to the string sent for it; only copy, more and instagram_story
 * differ from their constant names.
 */
package com.zaldedex.trtdinle.analytics.model

enum class ShareLocationType (val stringValue : String) {

    instagram("instagram"),
    facebook("facebook"),
    twitter("twitter"),
    whatsapp("whatsapp"),
    snapchat("snapchat"),
    copy("copy_link"),
    more("other"), // Mobilde Diğer
    instagram_story("instagram_stories"),
    sms("sms")


}
