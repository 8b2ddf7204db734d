/*
 * Dagger scope; a component with this scope reuses one instance for each binding marked with it.
 */
package com.zaldedex.trtdinle.presentation.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
