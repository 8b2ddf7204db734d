/*
 * Dagger qualifier, kept at runtime, that separates same-typed bindings marked with it.
 */
package com.zaldedex.trtdinle.presentation.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityLifecycle
