/*
 * Qualifier that makes annotated bindings distinct keys from same-typed unqualified bindings.
 */
package com.zaldedex.trtdinle.injection.dagger

@javax.inject.Qualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class ServiceContext
