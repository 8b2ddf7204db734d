/*
 * Dagger scope under which a component keeps one instance per scoped binding.
 */
package com.zaldedex.trtdinle.injection.dagger

import javax.inject.Scope

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class PerService
