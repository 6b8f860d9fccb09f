/*
 * Shows the consent platform's privacy settings when the view is clicked. It collects the
 * platform's event flow on the main thread. ShowView puts the given view into the Activity's
 * consentManagerFrame, and CloseView empties and hides that frame. Errors are logged, and
 * ConsentReady is ignored.
 */
package dialogs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import de.minetor.hd.common.ui.LegalDialog
import de.minetor.hd.feature.gdpr.ConsentEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import mu.KLogging
import com.raltalor.axelspringer.tablet.welt.R

/**
 * The legal information dialog's privacy settings entry: shows the consent platform's privacy
 * manager in the Activity's consent frame until it is closed.
 */
class PrivacySettingsClickListener(private val legalDialog: LegalDialog) : View.OnClickListener {

    companion object : KLogging()

    override fun onClick(view: View) {
        /**
         * The dialog's context must be an Activity, or this cast throws.
         */
        val activity = legalDialog.context as Activity
        /**
         * MainScope runs on the main thread, which the view changes below require; a new scope is
         * made on each click.
         */
        MainScope().launch {
            legalDialog.consentManagementPlatform.showPrivacySettings().collect { event ->
                when (event) {
                    is ConsentEvent.ShowView -> activity.findViewById<ViewGroup>(R.id.consentManagerFrame)?.apply {
                        // Cleared first so that a repeated ShowView replaces the view instead of
                        // stacking.
                        removeAllViews()
                        addView(event.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        visibility = View.VISIBLE
                    }
                    // If the layout has no consentManagerFrame, the safe call skips this event.
                    ConsentEvent.CloseView -> activity.findViewById<ViewGroup>(R.id.consentManagerFrame)?.apply {
                        removeAllViews()
                        visibility = View.GONE
                    }
                    is ConsentEvent.ShowError -> logger.error(event.exception) { "Could not show the privacy settings" }
                    // Nothing to change in the layout when consent becomes ready.
                    ConsentEvent.ConsentReady -> Unit
                }
            }
        }
    }
}
