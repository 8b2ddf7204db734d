/*
 * Recognises the Wear companion app by matching a caller's package name exactly against one fixed
 * name.
 */
package com.zaldedex.trtdinle.service.music.helper

import kotlin.jvm.JvmStatic

object WearHelper {
    @JvmStatic
    fun isValidWearCompanionPackage(packageName: String): Boolean {
        return WEAR_APP_PACKAGE_NAME == packageName
    }
    private const val WEAR_APP_PACKAGE_NAME = "com.google.android.wearable.app"
}
