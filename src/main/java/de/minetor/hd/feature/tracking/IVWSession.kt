/*
 * Feeds screen-appearance counts to two measurement clients: an IOLSession of type SZM and an IOMB
 * Measurement. The constructor does all setup in a fixed order. It builds and initializes the
 * session, then creates the measurement from a lazily built IOMBSetup, then starts the session and
 * sets started. trackEvent acts only on IvwEvent and sends the same Appeared view event, carrying
 * the event's ivwCategory, to both clients. Either client may be null, and its logging is then
 * skipped.
 */
package de.minetor.hd.feature.tracking

import android.content.Context
import de.daltalix.lib.IOLSession
import de.daltalix.lib.IOLSessionPrivacySetting
import de.daltalix.lib.IOLSessionType
import de.daltalix.lib.IOLViewEvent
import de.daltalix.lib.iomb.IOMB
import de.daltalix.lib.iomb.measurements.Measurement
import de.daltalix.lib.iomb.measurements.iomb.IOMBSetup
import de.minetor.hd.common.events.IvwEvent
import de.minetor.hd.common.events.TrackingEvents
import mu.KLogging

/**
 * Wraps the IVW counting pixel.
 */
class IVWSession(applicationContext: Context) : TrackingSession {

    /**
     * Built on the first read of value, which happens inside init when the measurement is created.
     */
    private val setupLazy: Lazy<IOMBSetup> = lazy {
        IOMBSetup(
            "https://data-85ca53d898.apps.iocnt.de",
            "ivw-site-placeholder"
        )
    }

    /**
     * Both stay null if creation yields nothing; every later use goes through a safe call.
     */
    private var session: IOLSession? = null
    private var measurement: Measurement? = null
    private var initialized = false
    private var started = false

    init {
        if (!started) {
            if (!initialized) {
                synchronized(this) {
                    if (!initialized) {
                        // getSessionForType may return null, and then initIOLSession is not called
                        // and session stays null.
                        session = IOLSession
                            .getSessionForType(IOLSessionType.SZM)
                            ?.apply {
                                initIOLSession(
                                    applicationContext,
                                    "ivw-site-placeholder",
                                    false,
                                    IOLSessionPrivacySetting.LIN
                                )
                            }

                        // Created after the session is initialized and before started is set, so a
                        // tracked event never reaches a half-built client.
                        measurement = IOMB.createBlocking(setupLazy.value)

                        initialized = true
                    }
                }
            }

            // The session is started only after initialization, because logging needs a started
            // session.
            session?.apply {
                startSession()
            }

            started = true
        }
    }

    /**
     * Events other than IvwEvent fall through the when and are ignored.
     */
    override fun trackEvent(event: TrackingEvents.TrackEvent) {
        if (started) {
            when (event) {
                is IvwEvent -> {
                    session?.logEvent(
                        IOLViewEvent(
                            IOLViewEvent.IOLViewEventType.Appeared,
                            event.ivwCategory,
                            null
                        )
                    )

                    // The same Appeared event is built again with the iomb package's own
                    // IOLViewEvent type, because that client takes a different class.
                    measurement?.logEvent(
                        de.daltalix.lib.iomb.IOLViewEvent(
                            de.daltalix.lib.iomb.IOLViewEvent.IOLViewEventType.Appeared,
                            event.ivwCategory,
                            null
                        )
                    )
                }
            }
        }
    }

    companion object : KLogging()
}
