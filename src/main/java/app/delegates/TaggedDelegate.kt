package app.delegates

import androidx.core.view.accessibility.AccessibilityViewCommand as ViewCommand
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup

import cancellation.CancellableTask
import checks.Preconditions as NullChecks
import combiners.ArrayFunction
import combiners.PairCombiner
import androidx.core.os.CancellationSignal.OnCancelListener as CancelListener
import compat.PlatformContentInfo
import completables.ActionCompletable
import completables.ObserveOnCompletableObserver
import components.RegisteredComponent
import contentapi.ContentInfoApi
import contentinfo.ContentInfoBuilder
import contentinfo.ContentInfoHolder
import converters.ResponseConverter
import defaults.DefaultTarget
import disposables.DisposableHandle
import disposal.DisposableReferences
import errorhandling.ErrorConsumer
import io.reactivex.exceptions.Exceptions as FatalErrors
import providers.InstanceProvider
import maybes.MaybeForwardingObserver
import observables.LatestFromManyObservable
import pager.PagerView
import perfcounters.TraceCounter
import perfmetrics.TraceMetricMessage
import perfsessions.PerfSessionRecord
import permissions.PermissionPromptCallback
import providers.ValueHolder
import queueing.QueuedItem
import registration.CallbackRegistry
import registrationcallbacks.RegistryCallback
import io.reactivex.internal.observers.CallbackCompletableObserver as CallbackObserver
import rxfunctions.ItemConsumer
import rxfunctions.ItemFunction
import rxfunctions.StateConsumer
import rxfunctions.StateFunction
import rxobservers.ReferenceObserver
import schedulers.SchedulerPool
import selection.SelectionListener
import selectioncore.SelectionTarget
import signature.SignatureBase as SignatureData
import electronic.signature.AppModule as SignatureDialogController
import electronic.signature.ElectronicSignatureOptions as SignatureOptions
import electronic.signature.SignatureRemovalErrorLogger as SignaturesDeleteErrorHandler
import electronic.signature.SignatureRemovalLogger as SignaturesDeletedAction
import electronic.signature.SignatureTask as SaveSignatureAction
import electronic.signature.SignatureUiData
import signing.SignatureSavingStrategy as SavingStrategy
import signaturetasks.DeleteSignaturesAction
import sizing.SizeProvider
import streams.ValueCollector
import streams.ValueStream
import streamsupport.SafeValueCollector
import subjects.ItemSubject
import visibility.VisibilityCallback
import wrappers.ValueWrapper

import com.google.android.material.floatingactionbutton.CollapsedSizes
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.perf.metrics.Trace
import com.pspdfkit.internal.cl
import com.pspdfkit.internal.gn
import com.pspdfkit.internal.jo
import com.pspdfkit.ui.d0_2
import com.pspdfkit.ui.h0_2
import com.pspdfkit.ui.i0_2

import de.minetor.hd.common.ui.view.SettingsActivity

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Emitter
import io.reactivex.r_2

import java.util.Optional

import java.util.Collections
import java.util.Queue

import kotlin.coroutines.coroutineContext

import okhttp3.ResponseBody

/**
 * Shared callback implementation: [kind] selects the behaviour where one method serves several
 * purposes, and [target] is the object every callback forwards to.
 */
class TaggedDelegate(val kind: Int,
                     @JvmField var target: Any?) : CancelListener, ItemConsumer, r_2, SizeProvider, StateFunction,
        ItemFunction, ViewCommand, InstanceProvider, SelectionListener, PermissionPromptCallback, ValueStream,
        i0_2, h0_2, ContentInfoBuilder, ResponseConverter, ArrayFunction, jo {

    constructor(registry: CallbackRegistry, component: RegisteredComponent?) : this(29, component) {
        registry.register(RegistryCallback(1, this))
    }

    constructor(fragment: d0_2?) : this(23, fragment) {
        cl.a(fragment, "fragment")
    }

    constructor(kind: Int) : this(kind, if (kind == 27) DefaultTarget.INSTANCE else HashSet<Any?>())

    constructor(context: Context?, listener: GestureDetector.SimpleOnGestureListener) :
            this(25, GestureDetector(context, listener, null))

    constructor(data: ClipData?, i: Int) : this(24, ContentInfoApi.createBuilder(data, i))

    override fun nextState(state: Any?, emitter: Any?): Any? {
        (target as StateConsumer).accept(state, emitter as Emitter<Any?>?)
        return state
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            3 -> (target as Queue<Any?>).offer(value as QueuedItem?)
            4 -> (target as ItemSubject).onNext(value)
            5 -> DisposableReferences.replace(target as ReferenceObserver, value as DisposableHandle?)
            else -> (target as Observer<Any?>).onError(value as Throwable)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        when (kind) {
            10 -> {
                val result = (target as LatestFromManyObservable).combiner.apply(arrayOf<Any?>(value))
                NullChecks.requireNonNull(result, "The combiner returned a null value")
                return result
            }
            else -> {
                val values = value as Array<Any?>
                if (values.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
                }
                return (target as PairCombiner).combine(values[0], values[1])
            }
        }
    }

    override fun addExtras(extras: Bundle?) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, extras)
    }

    override fun build(): ContentInfoHolder {
        return ContentInfoHolder(PlatformContentInfo((target as ContentInfo.Builder).build()))
    }

    override fun setIndex(i: Int) {
        (target as SelectionTarget).setIndex(i)
    }

    override fun reset() {
        (target as SelectionTarget).reset()
    }

    override fun collapsedHeight(): Int {
        return CollapsedSizes.collapsedSize(target as ExtendedFloatingActionButton)
    }

    override fun collapsedPaddingStart(): Int {
        return CollapsedSizes.collapsedPadding(target as ExtendedFloatingActionButton)
    }

    override fun toOptional(body: Any?): Any {
        return Optional.ofNullable((target as ResponseConverter).toOptional(body as ResponseBody?))
    }

    override fun get(): Any {
        return ValueWrapper((target as ValueHolder).value)
    }

    // Runs the stored block against a context-checking collector and always releases it afterwards.
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: ValueCollector) {
        val safeCollector = SafeValueCollector(collector, coroutineContext)
        try {
            (target as suspend (SafeValueCollector) -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override fun addUri(uri: Uri?) {
        ContentInfoApi.setUri(target as ContentInfo.Builder, uri)
    }

    override fun collapsedWidth(): Int {
        return CollapsedSizes.collapsedSize(target as ExtendedFloatingActionButton)
    }

    override fun layoutParams(): ViewGroup.LayoutParams {
        val fab = target as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(CollapsedSizes.collapsedSize(fab), CollapsedSizes.collapsedSize(fab))
    }

    override fun openNotificationSettings() {
        val activity = target as SettingsActivity

        if (activity.areNotificationsEnabled()) {
            activity.notificationPreference.setNotificationsEnabled(true)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            } else {
                activity.intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.parse("package:" + activity.packageName))
            }
            activity.startActivity(activity.intent)
        }
    }

    override fun addSource(i: Int) {
        ContentInfoApi.setSource(target as ContentInfo.Builder, i)
    }

    override fun disableNotifications() {
        (target as SettingsActivity).notificationPreference.setNotificationsEnabled(false)
    }

    override fun collapsedPaddingEnd(): Int {
        return CollapsedSizes.collapsedPadding(target as ExtendedFloatingActionButton)
    }

    override fun onCancel() {
        (target as CancellableTask).cancel()
    }

    override fun onComplete() {
        (target as MaybeForwardingObserver).downstream.onComplete()
    }

    override fun onDismiss() {
        val controller = target as SignatureDialogController
        if (controller.waitingForSignature) {
            val listener = controller.listener
            if (listener != null) {
                listener.onDismiss()
                controller.listener = null
            }
        }
        gn.a(controller.pendingDisposable)
        controller.pendingDisposable = null
        controller.waitingForSignature = false
        controller.pendingRequest = null
        controller.finishDialog()
    }

    override fun onError(e: Throwable) {
        (target as MaybeForwardingObserver).downstream.onError(e)
    }

    override fun onSignatureCreated(signature: SignatureData?, saveSelected: Boolean) {
        val controller = target as SignatureDialogController
        if (controller.options == null) {
            controller.loadOptions()
        }
        val strategy = (controller.options as SignatureOptions).signatureSavingStrategy
        val shouldSave = !(strategy != SavingStrategy.ALWAYS_SAVE
                && (strategy != SavingStrategy.SAVE_IF_SELECTED || !saveSelected))
        val listener = controller.listener
        if (listener != null) {
            listener.onSignatureCreated(signature, shouldSave)
        }
        val saveAction = SaveSignatureAction(this, shouldSave, signature, 0)
        val completable = ActionCompletable(2, saveAction).j(SchedulerPool.background)
        val scheduler = AndroidSchedulers.mainThread()
        val completeAction = SaveSignatureAction(this, shouldSave, signature, 1)
        val errorConsumer = ErrorConsumer(2)
        val observer = CallbackObserver(errorConsumer, completeAction)
        try {
            completable.b(ObserveOnCompletableObserver(observer, scheduler))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            com.tealium.library.r_2.E(e)
            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            wrapped.initCause(e)
            throw wrapped
        }
        controller.saveDisposable = observer
        controller.waitingForSignature = false
    }

    override fun onSignaturePicked(signature: SignatureData?) {
        val controller = target as SignatureDialogController
        val listener = controller.listener
        if (listener != null) {
            listener.onSignaturePicked(signature)
        }
        controller.waitingForSignature = false
        controller.finishDialog()
    }

    override fun onSignatureUiDataCollected(signature: SignatureData?, uiData: SignatureUiData?) {
        val listener = (target as SignatureDialogController).listener
        if (listener != null) {
            listener.onSignatureUiDataCollected(signature, uiData)
        }
    }

    override fun onSignaturesDeleted(signatures: List<SignatureData>?) {
        val deleteAction = DeleteSignaturesAction(1, this, signatures)
        val completable = ActionCompletable(2, deleteAction).j(SchedulerPool.background)
        val completeAction = SignaturesDeletedAction(0, signatures)
        val errorHandler = SignaturesDeleteErrorHandler(0, signatures)
        val observer = CallbackObserver(errorHandler, completeAction)
        completable.b(observer)
        (target as SignatureDialogController).deleteDisposable = observer
    }

    override fun onSubscribe(disposable: DisposableHandle?) {
        DisposableReferences.setOnce(target as MaybeForwardingObserver, disposable)
    }

    override fun onSuccess(value: Any?) {
        (target as MaybeForwardingObserver).downstream.onSuccess(value)
    }

    // Converts the wrapped trace, including its subtraces, into its metric message.
    @Suppress("UNCHECKED_CAST")
    fun buildTraceMetric(): TraceMetricMessage {
        val builder = TraceMetricMessage.newBuilder()
        builder.setName((target as Trace).i)
        builder.setClientStartTimeUs((target as Trace).p.b)
        val trace = target as Trace
        builder.setDurationUs(trace.p.b(trace.q))
        for (counter in (target as Trace).j.values as Collection<TraceCounter>) {
            val name = counter.name
            builder.putCounter(counter.count.get(), name)
        }
        val subtraces = (target as Trace).m
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces as ArrayList<Trace>) {
                builder.addSubtrace(TaggedDelegate(18, subtrace).buildTraceMetric())
            }
        }
        val attributes = (target as Trace).attributes
        builder.copyOnWrite()
        TraceMetricMessage.mutableCustomAttributes(builder.instance as TraceMetricMessage).putAll(attributes)
        val sessionTrace = target as Trace
        val sessions = synchronized(sessionTrace.l) {
            val nonNullSessions = ArrayList<PerfSessionRecord>()
            for (session in sessionTrace.l as List<PerfSessionRecord?>) {
                if (session != null) {
                    nonNullSessions.add(session)
                }
            }
            Collections.unmodifiableList(nonNullSessions)
        }
        val sessionProtos = PerfSessionRecord.buildProtos(sessions)
        if (sessionProtos != null) {
            val sessionList = sessionProtos.asList()
            builder.copyOnWrite()
            TraceMetricMessage.addAllPerfSessions(builder.instance as TraceMetricMessage, sessionList)
        }
        return builder.build() as TraceMetricMessage
    }

    // Moves the pager one page back.
    override fun perform(view: View, arguments: CommandArguments?): Boolean {
        val item = (view as PagerView).currentItem - 1
        val pager = (target as com.google.firebase.messaging.s_2).f as PagerView
        if (pager.userInputEnabled) {
            pager.scrollToItem(item, true)
        }
        return true
    }

    fun sideSheetOffset(): Int {
        val behavior = target as SideSheetBehavior<*>
        return Math.max(0, behavior.W - behavior.V)
    }

    @Suppress("UNCHECKED_CAST")
    fun snapshotSet(): Set<Any?> {
        synchronized(target as HashSet<Any?>) {
            return java.util.Collections.unmodifiableSet(target as HashSet<Any?>)
        }
    }

    fun hide(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as VisibilityCallback).onVisibilityChanged(0)
    }

    companion object {
        @JvmField
        @Volatile
        var INSTANCE: TaggedDelegate? = null
    }
}
