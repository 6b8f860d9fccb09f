package app.consent

import android.app.Activity
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.creation.delegate.SpCmpBuilder

/**
 * Configures the consent library's builder with the activity, the client and the manager's
 * configuration. kind tells the callers apart in the log: 0 load a vendor's consent, 1 grant a
 * stack, 2 reject all.
 */
open class ConsentLibConfigurator(
    private val activity: Activity,
    private val client: SpClient,
    private val manager: SourcepointConsentManager,
    private val kind: Int
) : (SpCmpBuilder) -> Unit {

    /**
     * All three must be set before the library is built. The config is read from the manager each
     * time this runs.
     */
    override fun invoke(builder: SpCmpBuilder) {
        builder.activity = activity
        builder.spClient = client
        builder.spConfig = manager.config
    }

    /**
     * Tells the callers apart in logs by kind alone.
     */
    override fun toString(): String = "ConsentLibConfigurator(kind=$kind)"
}

/** The same configuration under the name the legal dialogs use. */
class SpLibBuilderConfig(
    activity: Activity,
    client: SpClient,
    manager: SourcepointConsentManager,
    kind: Int
) : ConsentLibConfigurator(activity, client, manager, kind)
