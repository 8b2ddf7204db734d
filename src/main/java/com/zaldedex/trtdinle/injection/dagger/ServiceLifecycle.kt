/*
 * Runtime-retained qualifier that gives annotated bindings their own Dagger key, separate from
 * same-typed bindings.
 */
package com.zaldedex.trtdinle.injection.dagger

@javax.inject.Qualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class ServiceLifecycle
