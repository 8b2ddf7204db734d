/*
 * Dagger module for preferences: it binds the app and music preference implementations to their
 * gateway interfaces as singletons, and provides one default SharedPreferences instance built from
 * the application context for injection.
 */
package com.zaldedex.trtdinle.data

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.core.prefs.MusicPreferencesGateway
import com.zaldedex.trtdinle.data.prefs.AppPreferencesImpl
import com.zaldedex.trtdinle.data.prefs.MusicPreferencesImpl
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Suppress("RemoveExplicitTypeArguments")
@Module
abstract class PreferenceModule {

    @Singleton
    @Binds
    internal abstract fun provideAppPreferences(impl : AppPreferencesImpl) : AppPreferencesGateway

    @Singleton
    @Binds
    internal abstract fun provideMusicPreferences(impl: MusicPreferencesImpl) : MusicPreferencesGateway

    @Module
    companion object {

        @Singleton
        @Provides
        @JvmStatic
        internal fun provideSharedPreferences(@ApplicationContext context: Context) : SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context)
    }
}
