/*
 * A Dagger module that builds the subscription stack. It provides the app ids, the client
 * credentials, the Rx client, the pay flow, the stored subscription data and the SSO client. Those
 * feed WeltSubscriptionService, which SubscriptionChecker then uses with the network status and
 * model managers. Every provider except the checker is a @Singleton, so the graph shares one
 * instance of each.
 */
package de.minetor.hd.subscription

import android.app.Application
import dagger.Module
import dagger.Provides
import de.eltetro.payment.data.AppConfig
import de.eltetro.payment.data.C1Credentials
import de.eltetro.payment.flow.PayFlow
import de.eltetro.payment.flow.PayFlowImpl
import de.eltetro.payment.rx.WeltC1Rx2
import de.eltetro.payment.rx.WeltC1Rx2Contract
import de.eltetro.sso.SSOClient
import de.eltetro.sso.data.model.AppSettings
import de.eltetro.sso.service.SSOClientImpl
import de.minetor.hd.common.events.EventBusImpl
import de.minetor.hd.common.network.NetworkStatus
import de.minetor.hd.common.persistence.PersistentData
import de.minetor.hd.feature.tracking.EventTracker
import de.minetor.hd.model.IssueModelManager
import de.minetor.hd.model.RootModelManager
import javax.inject.Singleton

/**
 * The subscription service and what it is built from: the WELT SDK and its ids, the SSO client,
 * the pay flow and the stored subscription data, and the subscription check on top of them.
 */
@Module
open class WeltSubscriptionModule {

    /**
     * Built from the constants below; SERVICE_ID is also passed to the SSO client, so both
     * identify the app the same way.
     */
    @Provides
    @Singleton
    fun provideAppConfig(): AppConfig = AppConfig(APP_ID, STORE_ID, SERVICE_ID)

    @Provides
    @Singleton
    fun provideC1Credentials(): C1Credentials = C1Credentials(C1_KEY, C1_SECRET)

    @Provides
    @Singleton
    fun provideWeltC1Rx2(): WeltC1Rx2Contract = WeltC1Rx2()

    @Provides
    @Singleton
    fun providePayFlow(): PayFlow = PayFlowImpl()

    /**
     * Wraps the app's general persistent store.
     */
    @Provides
    @Singleton
    fun providePersistentSubscriptionData(data: PersistentData): PersistentSubscriptionData =
        PersistentSubscriptionData(data)

    /**
     * Needs the Application context; APP_NAME goes into the SSO settings.
     */
    @Provides
    @Singleton
    fun provideSsoClient(application: Application): SSOClient =
        SSOClientImpl(application, SERVICE_ID, AppSettings(APP_NAME))

    /**
     * Not scoped, so each injection gets a new checker over the shared singleton service.
     */
    @Provides
    fun provideSubscriptionChecker(
        weltSubscriptionService: WeltSubscriptionService,
        networkStatus: NetworkStatus,
        rootModelManager: RootModelManager,
        issueModelManager: IssueModelManager
    ): SubscriptionChecker =
        SubscriptionChecker(weltSubscriptionService, networkStatus, rootModelManager, issueModelManager)

    /**
     * Brings together all nine dependencies; as a singleton, login state and events are shared
     * app-wide.
     */
    @Provides
    @Singleton
    fun provideWeltSubscriptionService(
        application: Application,
        c1Credentials: C1Credentials,
        ssoClient: SSOClient,
        weltC1Rx2: WeltC1Rx2Contract,
        appConfig: AppConfig,
        eventBus: EventBusImpl,
        persistentSubscriptionData: PersistentSubscriptionData,
        payFlow: PayFlow,
        eventTracker: EventTracker
    ): WeltSubscriptionService = WeltSubscriptionService(
        application,
        c1Credentials,
        ssoClient,
        weltC1Rx2,
        appConfig,
        eventBus,
        persistentSubscriptionData,
        payFlow,
        eventTracker
    )

    /**
     * Compile-time constants, used only by the providers above.
     */
    companion object {
        // The ids under which the app is known to the subscription backend (stand-in values).
        private const val APP_NAME = "newsedition"
        private const val APP_ID = "newsedition-android"
        private const val STORE_ID = "google"
        private const val SERVICE_ID = "newsedition"
        private const val C1_KEY = "newsedition"
        private const val C1_SECRET = "stand-in"
    }
}
