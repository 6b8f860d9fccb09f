/*
 * Dagger module that wires the tracking services, each as a singleton within its component.
 * SourcePointCMP is bound as the ConsentManagementPlatform. That one consent instance is shared by
 * BatchService, TealiumSession and AppsFlyerService. AppsFlyerService also depends on
 * TealiumSession and BatchService, so those are built first. The Firebase services switch their
 * SDK features on inside their constructors, so that happens when they are first injected. Every
 * provider is open, so a subclass can override it.
 */
package de.minetor.hd.feature.tracking

import android.app.Application
import dagger.Module
import dagger.Provides
import de.minetor.hd.common.events.EventBusImpl
import de.minetor.hd.common.persistence.PersistentData
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform
import de.minetor.hd.feature.gdpr.SourcePointCMP
import de.minetor.hd.subscription.WeltSubscriptionService
import javax.inject.Provider
import javax.inject.Singleton

@Module
open class TrackingModule {

    @Provides
    @Singleton
    open fun appsFlyerService(
        application: Application,
        persistentData: PersistentData,
        tealiumSession: TealiumSession,
        batchService: BatchService,
        consentManagementPlatform: ConsentManagementPlatform
    ): AppsFlyerService =
        AppsFlyerService(
            application,
            persistentData,
            tealiumSession,
            batchService,
            consentManagementPlatform
        )

    @Provides
    @Singleton
    open fun batchTrackingService(
        application: Application,
        consentManagementPlatform: ConsentManagementPlatform
    ): BatchService =
        BatchService(application, consentManagementPlatform)

    /**
     * The consent platform's only binding; every consumer in this module receives this one
     * SourcePointCMP.
     */
    @Provides
    @Singleton
    open fun consentManagementPlatform(
        application: Application,
        persistentData: PersistentData,
        eventBus: EventBusImpl
    ): ConsentManagementPlatform = SourcePointCMP(application, persistentData, eventBus)

    /**
     * Each Firebase service enables its feature in its constructor, so calling this provider has
     * that side effect once per component.
     */
    @Provides
    @Singleton
    open fun firebaseAnalyticsService() = FirebaseAnalyticsService()

    @Provides
    @Singleton
    open fun firebaseCrashlyticsService() = FirebaseCrashlyticsService()

    @Provides
    @Singleton
    open fun firebaseMessagingService() = FirebaseMessagingService()

    @Provides
    @Singleton
    open fun ivwSession(
        application: Application
    ) = IVWSession(application)

    /**
     * Takes a Provider rather than the service itself, so WeltSubscriptionService is resolved only
     * when TealiumSession builds user parameters.
     */
    @Provides
    @Singleton
    open fun tealiumSession(
        application: Application,
        weltSubscriptionServiceProvider: Provider<WeltSubscriptionService>,
        consentManagementPlatform: ConsentManagementPlatform
    ) = TealiumSession(
        application,
        weltSubscriptionServiceProvider,
        consentManagementPlatform
    )
}
