/*
 * Qualifier that selects the String injected as networkType into ApiUtilsModule.apiUtils.
 */
package com.zaldedex.trtdinle.network.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
@Qualifier
annotation class NetworkTypeQualifier
