/*
 * Runtime-retained qualifier that separates bindings from unqualified ones of the same type.
 */
package com.zaldedex.trtdinle.injection.dagger

@javax.inject.Qualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
