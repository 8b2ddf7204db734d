/*
 * Qualifier marking the Context that CoreModule binds to the Application.
 */
package com.zaldedex.trtdinle.injection.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
