/*
 * Dagger module that binds the platform integrations (analytics, crash reporting, maps, location,
 * payments, push, services and video) to their implementations, plus an unqualified Boolean debug
 * flag and an unqualified String build identifier. Map selection runs through @Named qualifiers:
 * two candidate managers and a provider string are bound under the companion constants, and
 * provideMapManager chooses between them. No provider here is scoped, so each injection calls its
 * provider again.
 */
package com.elsanor.mobifitnessdemo.dagger

import android.content.Context

import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.android.integration.EmptyMapManager
import com.elsanor.mobifitnessdemo.android.integration.LocationManager
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager
import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager
import com.elsanor.mobifitnessdemo.android.integration.impl.AnalyticsManagerImpl
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl
import com.elsanor.mobifitnessdemo.android.integration.impl.YandexMapManager
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformLocationManager
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformPaymentManager
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager
import com.elsanor.mobifitnessdemo.application.Config

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class IntegrationModule {

    companion object {
        const val MAP_PROVIDER = "MAP_PROVIDER"
        const val PLATFORM_MAP_MANAGER = "PLATFORM_MAP_MANAGER"
        const val YANDEX_MAP_MANAGER = "YANDEX_MAP_MANAGER"
    }

    /**
     * Bound without a qualifier, so any plain Boolean injected from this component receives
     * Config.DEBUG.
     */
    @Provides
    fun provideDebugEnabled(): Boolean {
        return Config.DEBUG
    }

    @Provides
    fun providePlatformAnalyticsService(context: Context): PlatformAnalyticsService {
        return PlatformAnalyticsService(context)
    }

    /**
     * The list handed to AnalyticsManagerImpl holds only the platform service.
     */
    @Provides
    fun provideAnalyticsManager(context: Context,
                                platformAnalyticsService: PlatformAnalyticsService): AnalyticsManager {
        return AnalyticsManagerImpl(context, listOf(platformAnalyticsService))
    }

    /**
     * Both named managers are plain parameters, so Dagger constructs both before the choice is
     * made. With the provider string bound to "platform", neither "yandex" nor "none" matches and
     * the else branch returns the platform manager. "none" would yield a fresh EmptyMapManager,
     * and any unknown value falls back to the platform manager.
     */
    @Provides
    fun provideMapManager(@Named(MAP_PROVIDER) mapProvider: String,
                          @Named(PLATFORM_MAP_MANAGER) platformMapManager: MapManager,
                          @Named(YANDEX_MAP_MANAGER) yandexMapManager: MapManager): MapManager {
        return when {
            "yandex" == mapProvider ->
                yandexMapManager
            "none" == mapProvider ->
                EmptyMapManager()
            else ->
                platformMapManager
        }
    }

    @Provides
    fun provideCrashReportingService(impl: PlatformCrashReportingService): CrashReportingService = impl

    /**
     * Unqualified String binding: any plain String injected from this component gets this fixed
     * value.
     */
    @Provides
    fun provideGitSha(): String = "e3ae586f"

    @Provides
    @Named(PLATFORM_MAP_MANAGER)
    fun provideGoogleMapManager(impl: PlatformMapManager): MapManager = impl

    @Provides
    fun provideLocationManager(impl: PlatformLocationManager): LocationManager = impl

    /**
     * Fixed value read by provideMapManager; within this module it is the only switch between the
     * map managers.
     */
    @Provides
    @Named(MAP_PROVIDER)
    fun provideMapProvider(): String = "platform"

    @Provides
    fun providePaymentManager(impl: PlatformPaymentManager): PaymentManager = impl

    @Provides
    fun providePushNotificationManager(impl: PushNotificationManagerImpl): PushNotificationManager = impl

    @Provides
    fun provideServiceManager(impl: ServiceManagerImpl): ServiceManager = impl

    @Provides
    fun provideTokenProvider(impl: PlatformTokenProvider): PushNotificationManager.TokenProvider = impl

    @Provides
    fun provideVideoPlayerManager(platform: PlatformVideoPlayerManager): VideoPlayerManager = platform

    @Provides
    @Named(YANDEX_MAP_MANAGER)
    fun provideYandexMapManager(yandexImpl: YandexMapManager): MapManager = yandexImpl
}
