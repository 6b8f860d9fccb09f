package de.minetor.hd.common

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A progress time latch. Shows the progress indicator only if the operation that is in progress takes more than [delayMs] ms.
 * Hides the progress indicator only if it has been shown for more than [minShowTime] ms.
 *
 * @param delayMs               the delay until loading indicator is displayed in milliseconds
 * @param minShowTime           the minimum duration for which the loading indicator should be displayed in
 *                              milliseconds
 * @param viewRefreshingToggle  the callback to trigger the show/hide of the loading indicator
 */
internal class ProgressTimeLatch(
    private val delayMs: Long = 750,
    private val minShowTime: Long = 500,
    private val viewRefreshingToggle: (Boolean) -> Unit
) {
    var refreshing: Boolean = false
        set(value) {
            // Repeated writes of the same value are ignored, so pending show or hide timers keep
            // running.
            if (field != value) {
                field = value

                // Any pending show or hide is cancelled first, so only the latest state decides
                // what the indicator does.
                handler.removeCallbacks(showRunnable)
                handler.removeCallbacks(hideRunnable)

                if (value) {
                    handler.postDelayed(showRunnable, delayMs)
                } else {
                    // lastShownAt starts at 0 and is reset to 0, never negative, so this check
                    // always passes.
                    if (lastShownAt >= 0) {
                        val delta = SystemClock.uptimeMillis() - lastShownAt

                        // Example: shown 200 ms ago with minShowTime 500 means the hide is posted
                        // 300 ms later.
                        if (delta < minShowTime) {
                            handler.postDelayed(hideRunnable, minShowTime - delta)
                            return
                        }
                    }

                    // If the show timer had not fired yet, this still calls the toggle with false.
                    hideIndicator() // hide immediately
                }
            }
        }

    private var lastShownAt: Long = 0
    /**
     * Callbacks run on the main thread, where the toggle may touch views.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun showIndicator() {
        lastShownAt = SystemClock.uptimeMillis()
        viewRefreshingToggle(true)
    }

    private fun hideIndicator() {
        viewRefreshingToggle(false)
        lastShownAt = 0
    }

    private val showRunnable = Runnable {
        showIndicator()
    }

    private val hideRunnable = Runnable {
        hideIndicator()
    }
}
