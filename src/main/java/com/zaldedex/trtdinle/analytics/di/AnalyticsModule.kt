/*
 * Dagger module that supplies one app-wide FirebaseAnalytics built from the application context
 * and one EventSender wrapping it. Both are singletons, so every injected EventSender shares that
 * single analytics instance.
 */
package com.zaldedex.trtdinle.analytics.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.trtdinle.analytics.EventSender
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
object AnalyticsModule {

	@Provides
	@Singleton
	@JvmStatic
	fun provideAnalytics(@ApplicationContext context: Context): FirebaseAnalytics {
		return FirebaseAnalytics.getInstance(context)
	}

	@Provides
	@Singleton
	@JvmStatic
	fun provideEventSender(analytics: FirebaseAnalytics): EventSender {
		return EventSender(analytics)
	}
}
