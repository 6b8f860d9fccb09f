/*
 * Configures the Batch SDK once, at construction. It sets the API key, notification icon and
 * colour, and registers the activity lifecycle helper. It installs hooks that post tracking events
 * to the event bus when an in-app message is shown or a push carrying a trackingID is displayed.
 * AppsFlyerService calls trackInstallationCampaign, which tags the Batch user with the campaign's
 * media source.
 */
package de.minetor.hd.feature.tracking

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.BatchInAppMessage
import com.batch.android.BatchNotificationInterceptor
import com.batch.android.Config
import com.raltalor.axelspringer.tablet.welt.R
import de.minetor.hd.common.events.EventBusImpl
import de.minetor.hd.common.events.TrackingEvents
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform
import mu.KLogging

class BatchService(
        application: Application,
        private val consentManagementPlatform: ConsentManagementPlatform
) {

    private val lifecycleHelper by lazy { BatchActivityLifecycleHelper() }
    private var enabled = false

    init {
        if (!enabled) {
            synchronized(this) {
                Batch.setConfig(Config("YOUR_BATCH_API_KEY"))
                Batch.Push.setSmallIconResourceId(R.drawable.ic_welt_logo)
                Batch.Push.setNotificationsColor(ContextCompat.getColor(application, R.color.welt_blue))
            }
            // Registers with the application so Batch receives every activity's lifecycle
            // callbacks.
            application.registerActivityLifecycleCallbacks(lifecycleHelper)
            Batch.Messaging
                    .setLifecycleListener(object : Batch.Messaging.LifecycleListener2 {

                        override fun onBatchMessageShown(trackingId: String?) {
                            // when the inAPP is shown to the user
                            logger.info { "onBatchMessageShown" }

                            // A null tracking id posts nothing.
                            trackingId?.let {
                                EventBusImpl.getInstance().post(TrackingEvents.TrackOnMessageBatch(it))

                            }
                        }

                        override fun onBatchMessageClosed(trackingId: String?) {
                            // when the message has been dismissed
                            logger.info { "onBatchMessageClosed" }
                        }

                        // Every ready message gets false, with nothing else done here.
                        override fun onBatchInAppMessageReady(batchInAppMessage: BatchInAppMessage): Boolean {
                            logger.info { "onBatchInAppMessageReady" }

                            return false
                        }

                    })


            Batch.Push.setNotificationInterceptor(object : BatchNotificationInterceptor() {
                // Used only to post a tracking event; the id from the superclass is returned, so
                // notification ids stay as Batch chooses.
                override fun getPushNotificationId(context: Context, defaultId: Int, pushIntentExtras: Bundle): Int {
                    logger.info { "getPushNotificationId" }

                    // when the push has been displayed to the user
                    pushIntentExtras.getString("trackingID")?.let {
                        EventBusImpl.getInstance().post(TrackingEvents.TrackOnPushBatch(it))
                    }

                    return super.getPushNotificationId(context, defaultId, pushIntentExtras)
                }
            })
            // Marks the setup as done once every hook is installed.
            enabled = true
        }
    }

    fun trackInstallationCampaign(campaignParams: Map<String, String>, campaignParamString: String) {
        logger.trace { "trackInstallationCampaign: $campaignParamString" }
        // No media_source key means no tag; media_source=x adds tag "x" under the "appsflyer"
        // collection and saves it.
        campaignParams["media_source"]?.let { mediaSource ->
            Batch.User.editor().addTag(EVENT_INSTALLATION_APPSFLYER, mediaSource).save()
        }
    }

    companion object : KLogging() {
        const val EVENT_INSTALLATION_APPSFLYER = "appsflyer"
    }
}
