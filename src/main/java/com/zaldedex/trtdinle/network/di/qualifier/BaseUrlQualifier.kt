/*
 * Dagger qualifier that tags one binding apart from others of its type.
 */
package com.zaldedex.trtdinle.network.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
@Qualifier
annotation class BaseUrlQualifier
