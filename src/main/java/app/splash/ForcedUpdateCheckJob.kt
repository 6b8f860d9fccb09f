/*
 * Runs after consent collection to decide whether the splash screen must stop for a forced update.
 * It waits for the consent job and shows indeterminate progress. It then waits for the view model
 * to deliver a Root while forwarding progress. Finally it publishes either UpdateAvailableState or
 * the clean sweep's navigation to main, and any ArchiveException becomes ErrorState.
 */
package app.splash

import com.raltalor.axelspringer.tablet.welt.R

import androidx.lifecycle.viewModelScope
import app.archive.ArchiveException
import app.backend.isValid
import de.minetor.hd.CachedSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

internal class ForcedUpdateCheckJob(
    private val consentJob: Job,
    private val viewModel: SplashViewModel,
) {

    suspend operator fun invoke() {
        // Consent must finish or be cancelled before update checking begins.
        consentJob.join()
        viewModel.stateFlow.value = LoadingState(-1)
        try {
            if (!viewModel.viewModelScope.isActive) return
            val root = viewModel.awaitReady { progress ->
                viewModel.stateFlow.value = LoadingState(progress)
            }
            val foundNewer = root.takeIf { isValid(it) }
                ?.getVersion("Google Play")
                ?.takeIf { info ->
                val min = info.minimalAppVersion
                val forced = info.forcedUpdate
                val lastSeen = (viewModel.userSession as CachedSettings).getStringSetting(R.string.io_settings_skipped_update_version, null)
                // A forced update counts only if the skipped version stored in settings differs
                // from minimalAppVersion, so a skipped minimum of the same value leads to the
                // clean sweep instead.
                lastSeen != min && forced
            }
            if (foundNewer != null) {
                viewModel.stateFlow.value = UpdateAvailableState(root, foundNewer)
            } else {
                viewModel.runCleanSweep()
            }
        } catch (ex: ArchiveException) {
            viewModel.stateFlow.value = ErrorState(ex)
        }
    }
}
