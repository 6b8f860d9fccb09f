/*
 * Application-wide Dagger component that combines the application, network, subscription and
 * tracking modules into one singleton graph. Its provision methods expose shared infrastructure
 * (preferences, HTTP client, Gson, event bus), the model managers and caches, and feature services
 * to code outside the graph. Its inject methods fill the @Inject members of objects that Dagger
 * does not create itself, such as the application and the dialogs.
 */
package de.minetor.hd

import android.app.Application
import android.content.SharedPreferences

import com.google.gson.Gson

import dagger.Component

import de.minetor.hd.backend.contentprovider.SectionDownloadQueue
import de.minetor.hd.backend.persister.IssueCache
import de.minetor.hd.common.events.EventBusImpl
import de.minetor.hd.common.network.NetworkModule
import de.minetor.hd.common.network.NetworkStatus
import de.minetor.hd.common.persistence.CleanSweep
import de.minetor.hd.common.persistence.PersistentData
import de.minetor.hd.common.ui.HelpDialog
import de.minetor.hd.common.ui.LegalDialog
import de.minetor.hd.feature.email.SupportMailService
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform
import de.minetor.hd.feature.newsticker.NewstickerManager
import de.minetor.hd.feature.rating.RatingService
import de.minetor.hd.feature.tracking.EventTracker
import de.minetor.hd.feature.tracking.TrackingModule
import de.minetor.hd.feature.weather.WeatherManager
import de.minetor.hd.model.ArticleArchiveModelManager
import de.minetor.hd.model.IssueModelManager
import de.minetor.hd.model.LegalModelManager
import de.minetor.hd.model.ModelCache
import de.minetor.hd.model.ModelMediator
import de.minetor.hd.model.PublicationModelManager
import de.minetor.hd.model.RootModelManager
import de.minetor.hd.model.SectionGroupModelManager
import de.minetor.hd.subscription.SubscriptionChecker
import de.minetor.hd.subscription.WeltSubscriptionModule
import de.minetor.hd.subscription.WeltSubscriptionService
import de.minetor.hd.webview.MediaImageServer

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Singleton
@Component(
    modules = [
        ApplicationModule::class,
        NetworkModule::class,
        WeltSubscriptionModule::class,
        TrackingModule::class
    ]
)
interface ApplicationComponent {

    /**
     * Only bindings listed as provision methods are visible to components that depend on this one,
     * such as AbstractActivityComponent, so removing an entry here hides that type from them even
     * if a module still binds it.
     */
    fun provideApplication(): Application
    fun provideSharedPreferences(): SharedPreferences
    fun provideCleanSweep(): CleanSweep
    fun provideNetworkStatus(): NetworkStatus
    fun provideOkHttpClient(): OkHttpClient
    fun provideGson(): Gson
    fun providePersistentData(): PersistentData
    fun provideEventBusImpl(): EventBusImpl
    fun provideUserSession(): UserSession
    /**
     * The method name and the returned WeltSubscriptionService type differ; callers use the method
     * as named.
     */
    fun provideWeltPaymentService(): WeltSubscriptionService

    fun provideSupportMail(): SupportMailService
    fun provideSubscriptionChecker(): SubscriptionChecker
    fun provideSectionDownloadQueue(): SectionDownloadQueue
    fun provideIssueCache(): IssueCache

    fun provideRootModelManager(): RootModelManager
    fun provideLegalModelManager(): LegalModelManager
    fun providePublicationModelManager(): PublicationModelManager
    fun provideIssueModelManager(): IssueModelManager
    fun provideSectionGroupModelManager(): SectionGroupModelManager
    fun provideArticleArchiveModelManager(): ArticleArchiveModelManager
    fun provideNewstickerManager(): NewstickerManager
    fun provideModelCache(): ModelCache
    fun provideModelMediator(): ModelMediator

    fun provideImageServer(): MediaImageServer
    fun provideConsentManagementPlatform(): ConsentManagementPlatform

    fun provideRatingService(): RatingService

    fun inject(application: ApplicationWeltHD)
    fun inject(newstickerManager: NewstickerManager)
    fun inject(weatherManager: WeatherManager)
    /**
     * This overload takes a RatingService even though its parameter is named newstickerManager;
     * Dagger selects the overload by parameter type.
     */
    fun inject(newstickerManager: RatingService)
    fun inject(legalDialog: LegalDialog)
    fun inject(helpDialog: HelpDialog)
    fun provideEventTracker(): EventTracker
}
