/*
 * Dagger qualifier that tells apart bindings of the same type, kept at runtime.
 */
package com.zaldedex.trtdinle.network.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
@Qualifier
annotation class AuthorizedQualifier
