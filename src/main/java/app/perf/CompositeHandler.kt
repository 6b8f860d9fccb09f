/*
 * Gathers many small callback, factory and provider implementations into one class. Its
 * constructor argument, variant, chooses what toString, construct and get return, and the other
 * overrides ignore it. Most methods keep no state between calls: they cast their argument, log,
 * return a constant or forward the call. Real logic sits in trim, which shortens stack traces
 * using a map of where each frame was last seen, and in compareVersions, reached through
 * selectModule. The companion runs the clean-up actions collected by a MeasurementController
 * update and keeps going past failures.
 */
package app.perf

import com.raltalor.axelspringer.tablet.welt.R

import io.reactivex.functions.Action
import action.Step

import analytics.EventListener

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.util.Log

import androidx.preference.EditTextPreference
import androidx.preference.Preference

import app.download.DownloadPresenter

import com.nostra13.universalimageloader.core.display.BitmapDisplayer

import com.google.gson.internal.ObjectConstructor as ObjectFactory

import filter.ItemFilter

import java.util.ArrayList
import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashMap

import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback

import module.SelectionResult
import module.VersionPolicy
import module.VersionSource

import javax.inject.Provider as ValueProvider

import results.NullChecks

import rx.functions.Action1

import shared.SharedValues

import com.nostra13.universalimageloader.core.assist.LoadedFrom as LoadSource

import store.CleanupCollector
import store.MeasurementController

import summary.SummarySource

import com.nostra13.universalimageloader.core.imageaware.ImageAware as ImageTarget

import task.SuccessStep
import tasks.Task

import trace.StackTraceTrimmer

import values.ProvidedValue

/**
 * variant is read only in toString, construct and get; for example, variant 9 makes construct
 * return an ArrayDeque, and any other value makes it return a LinkedHashMap.
 */
class CompositeHandler(@JvmField val variant: Int) :
    SummarySource,
    ItemFilter<Any?>,
    VersionPolicy,
    MenuCallback,
    BitmapDisplayer,
    StackTraceTrimmer,
    SuccessStep<Void?, Boolean>,
    Action1<Any?>,
    EventListener,
    ObjectFactory<Any?>,
    ValueProvider<Any?>,
    Action,
    Step {

    /**
     * Sets selection to -1 when the local version is at least the remote one, 1 when the remote
     * one is higher, and 0 when both are 0; e.g. local 3 and remote 5 give 1, while local 2 and
     * remote 0 give -1.
     */
    private fun compareVersions(
        context: Context,
        sourceName: String,
        versions: VersionSource,
    ): SelectionResult {
        val result = SelectionResult()
        result.localVersion = versions.getLocalVersion(context, sourceName)
        val remoteVersion = versions.getRemoteVersion(context, sourceName, true)
        result.remoteVersion = remoteVersion
        val hasVersion = result.localVersion != 0 || result.remoteVersion != 0
        result.selection = if (hasVersion) {
            if (result.localVersion >= result.remoteVersion) -1 else 1
        } else {
            0
        }
        return result
    }

    // Collapses repeated runs of frames; a repeated block is kept at most 10 times in a row.
    override fun trim(
        element: Array<StackTraceElement?>,
    ): Array<StackTraceElement?> {
        // Maps each frame to the last index the loop stepped onto it, overwritten on every step;
        // frames skipped inside a matched block are never entered.
        val firstOccurrenceMap = HashMap<StackTraceElement?, Int>()
        val result = arrayOfNulls<StackTraceElement>(element.size)
        var ptr = 0
        var repeatCount = 1

        var i = 0
        while (i < element.size) {
            val e = element[i]

            val lastOccurrence = firstOccurrenceMap[e]
            var handledAsDuplicate = false
            var windowCount = i

            if (lastOccurrence != null) {
                // A repeat counts only when the frames from the earlier occurrence up to i
                // reappear right after i: for A B A B, at i = 2 the last A is at 0, so len is 2
                // and frames 0..1 are compared with 2..3.
                val len = i - lastOccurrence
                if (i + len <= element.size) {
                    var match = true
                    for (j in 0 until len) {
                        if (element[lastOccurrence + j] != element[i + j]) {
                            match = false
                            break
                        }
                    }
                    if (match) {
                        // Jumps past the whole matched block; once ten copies in a row are kept,
                        // later matches are still skipped but no longer copied, and repeatCount
                        // returns to 1 only on a frame that starts no repeat.
                        windowCount += len - 1
                        handledAsDuplicate = true

                        if (repeatCount < 10) {
                            val count = i - lastOccurrence
                            System.arraycopy(element, i, result, ptr, count)
                            ptr += count
                            repeatCount++
                        }
                    }
                }
            }

            if (!handledAsDuplicate) {
                result[ptr++] = element[i]
                repeatCount = 1
            }

            firstOccurrenceMap[e] = i
            i = windowCount + 1
        }


        // When nothing was dropped, the input array itself is returned rather than a copy; an
        // empty input also comes back unchanged.
        return if (ptr < element.size) {
            val trimmed = arrayOfNulls<StackTraceElement>(ptr)
            System.arraycopy(result, 0, trimmed, 0, ptr)
            trimmed
        } else {
            element
        }
    }

    override fun onOpenSubMenu(activeParticipants: MenuModel): Boolean = false

    override fun provideSummary(preference: Preference): CharSequence? {
        // Throws ClassCastException for any other preference type; a null or empty text shows the
        // not_set string instead.
        val editTextPreference = preference as EditTextPreference
        return if (TextUtils.isEmpty(editTextPreference.text)) {
            editTextPreference.context.getString(R.string.not_set)
        } else {
            editTextPreference.text
        }
    }

    override fun onCloseMenu(preference: MenuModel, completed: Boolean) = Unit

    override fun onEvent(messageId: Bundle?) {
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

    override fun call(parent: Any?) {
        // The argument must be a Throwable or the cast throws; only its message, which may be
        // null, is logged.
        val parentWrapper = parent as Throwable
        DownloadPresenter.LOG.debug(parentWrapper.message)
    }

    fun accepts(
        blockElement: Spannable,
    ): Boolean = false

    override fun then(item: Void?): Task<Boolean> =
        NullChecks.forResult(true)

    override fun toString(): String {
        return when (variant) {
            4 -> "EmptyAction"
            else -> super.toString()
        }
    }

    override fun construct(): Any? {
        return when (variant) {
            9 -> ArrayDeque<Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    override fun test(user: Any?): Boolean = true

    override fun selectModule(
        context: Context,
        sourceName: String,
        versions: VersionSource,
    ): SelectionResult = compareVersions(context, sourceName, versions)

    override fun run() {
    }

    /**
     * Sets the bitmap directly on the target; the load source is ignored.
     */
    override fun display(bitmap: Bitmap, canvas: ImageTarget, path: LoadSource) {
        canvas.setImageBitmap(bitmap)
    }

    /**
     * Variant 1 returns the shared SharedValues instance; any other value returns a new
     * ProvidedValue(1) on each call.
     */
    override fun get(): Any? {
        return when (variant) {
            1 -> SharedValues.instance
            else -> ProvidedValue(1)
        }
    }

    companion object {
        @JvmField
        var primaryInstance: CompositeHandler? = null

        @JvmField
        var secondaryInstance: CompositeHandler? = null

        // Runs every clean-up action collected during the update; the first failure is rethrown
        // after all actions ran, later ones are attached to it as suppressed.
        @JvmStatic
        suspend fun invokeAllSafely(
            fromProvider: CompositeHandler,
            surveyGroup: List<Any?>,
            group: MeasurementController,
        ) {
            // The list is passed to CleanupCollector, and whatever it holds when runUpdate returns
            // is run afterwards, in list order.
            val cleanUps = ArrayList<suspend () -> Unit>()
            group.runUpdate(CleanupCollector(surveyGroup, cleanUps, null))

            var failure: Throwable? = null
            cleanUps.forEach { cleanUp ->
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val first = failure
                    if (first == null) {
                        failure = e
                    } else {
                        first.addSuppressed(e)
                    }
                }
            }
            failure?.let { throw it }
        }
    }
}
