/*
 * Binds the shared-preferences implementation wherever PlayDurationAnalyticsPreferencesGateway is
 * injected.
 */
package com.zaldedex.trtdinle.presentation.model

import dagger.Binds
import dagger.Module

@Module
abstract class PresentationModelModule {

    @Binds
    internal abstract fun providePlayDurationAnalyticsPreferences(
        impl: PlayDurationAnalyticsPreferencesGatewayImpl
    ): PlayDurationAnalyticsPreferencesGateway
}
