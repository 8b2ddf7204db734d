/*
 * Runtime-retained Dagger scope: bindings marked with it get one instance per AppComponent.
 */
package com.zaldedex.trtdinle.app

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApp
