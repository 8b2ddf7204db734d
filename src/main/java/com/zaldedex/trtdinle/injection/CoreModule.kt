/*
 * Supplies framework objects taken from the Application the core graph is built with: its
 * Resources, its ConnectivityManager, and the Application itself as the qualified Context.
 */
package com.zaldedex.trtdinle.injection

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager

import com.zaldedex.trtdinle.injection.dagger.ApplicationContext

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class CoreModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        internal fun provideResources(instance: Application): Resources {
            return instance.getResources()
        }

        @JvmStatic
        @Provides
        fun provideConnectivityManager(instance: Application): ConnectivityManager {
            // If getSystemService returns null, this cast throws.
            return instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
    }

    @ApplicationContext
    @Binds
    internal abstract fun provideContext(instance: Application): Context
}
