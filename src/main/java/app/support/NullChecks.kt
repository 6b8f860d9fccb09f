/*
 * Collects static helpers on the companion of an abstract base class, whose instance part
 * implements b_2 with the ISO chronology and wall-clock time and declares route, session and
 * lifecycle callbacks. The theme helpers build on one another: resolveAttributeResourceId,
 * isLightTheme and pickContrastColor feed getThemeStyle, getDefaultThemeRes and wrapWithTheme.
 * Other groups look up and build serializers, drain a reactive source on the calling thread, and
 * wait on, combine or create i2 tasks. Smaller checks cover nulls, formatting, clamping and a
 * minimum-version test. awaitTask and awaitTaskTimeout first run an A_2.f check whose message
 * forbids the main application thread.
 */
package app.support

import com.raltalor.axelspringer.tablet.welt.R

import D7.c2_2

import I7.d_2

import K7.m_2

import K9.b_2

import N1.A_2

import N8.u_2
import N8.v_2

import S9.e_2

import Y8.f_2

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.widget.ProgressBar

import androidx.mediarouter.app.r_2

import c9.G_2
import c9.U_2
import c9.c0_2
import c9.c_2
import c9.k0_2
import c9.t0_2

import com.google.android.gms.internal.play_billing.l_2

import d9.s_2

import de.minetor.hd.backend.model.Root

import i2.k_2

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.logging.Level
import java.util.logging.Logger

import logging.LogHolder

import org.joda.time.chrono.ISOChronology

import r0.z_2

import y7.p

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.sign
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * kind is read only by toString, where 6 selects the converter text; every other value uses the
 * default Object string.
 */
abstract class NullChecks(@JvmField val kind: Int) : b_2 {

    /**
     * Ignores the instant and returns the ISO chronology in the library's default time zone.
     */
    override fun a(instant: Any?): I9.a_2 {
        // reading the field makes sure I9.c_2 is initialised
        I9.c_2.a
        return ISOChronology.getInstance()
    }

    /**
     * Ignores the instant and returns milliseconds since the epoch, so the result follows changes
     * to the system clock.
     */
    override fun b(instant: Any?): Long {
        // reading the field makes sure I9.c_2 is initialised
        I9.c_2.a
        return System.currentTimeMillis()
    }

    /**
     * Subclasses must implement onRouteAdded, while onRouteChanged and onRouteRemoved default to
     * doing nothing.
     */
    abstract fun onRouteAdded(host: z_2)

    abstract fun onSessionChanged(target: r_2)

    open fun onRouteChanged(host: z_2) {
    }

    open fun onRouteRemoved(host: z_2) {
    }

    abstract fun getMediaSession(): android.support.v4.media.session.g_2

    abstract fun applyFloatPosition(fab: H2.u_2, offsetX: Float, offsetY: Float)

    /**
     * The lifecycle hooks below are empty, so a subclass overrides only the stages it needs; this
     * class imposes no call order.
     */
    open fun onDestroy() {
    }

    open fun onAttach() {
    }

    open fun onDetach() {
    }

    open fun onResume() {
    }

    open fun onPause() {
    }

    open fun onStop() {
    }

    open fun onDetachView() {
    }

    override fun toString(): String {
        return when (kind) {
            // c() is called twice, once for the null test and once for the name; a null result
            // gives "Converter[null]".
            6 -> "Converter[" + (if (c() == null) "null" else c().name) + "]"
            else -> super.toString()
        }
    }

    companion object {

        @JvmStatic
        fun isLightTheme(context: Context): Boolean {
            val value = TypedValue()
            // Returns false both when the theme lacks the attribute and when it resolves to zero;
            // references are followed before data is read.
            return context.theme.resolveAttribute(2130969160, value, true) && value.data != 0
        }

        @JvmStatic
        fun startCoroutineSafely(
            coroutine: Function2<Any?, Any?, Any?>,
            receiver: L8.a_2<*>,
            completion: L8.a_2<*>
        ) {
            // If building or starting the coroutine throws, completion is first resumed with that
            // failure and then the exception is rethrown, so both the continuation and the caller
            // see it.
            try {
                Q8.a_2.h(p.u(p.h(coroutine, receiver, completion)), Unit, null)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun throwIfFatal(t: Throwable) {
            // Only these three error families are rethrown; any other throwable returns normally
            // so the caller can handle it.
            if (t is VirtualMachineError) {
                throw t
            }
            if (t is ThreadDeath) {
                throw t
            }
            if (t is LinkageError) {
                throw t
            }
        }

        @JvmStatic
        fun getThemeStyle(themedContext: ContextThemeWrapper): Int {
            val materialStyle = resolveAttributeResourceId(themedContext, 2130969394)
            // A zero id means the attribute is not set in the theme, and the default style is
            // computed instead.
            return if (materialStyle == 0) {
                getDefaultThemeRes(themedContext)
            } else materialStyle
        }

        @JvmStatic
        fun getDefaultThemeRes(context: Context): Int {
            // Four outcomes: light theme with contrast value -570425344 gives the light style,
            // other light cases the light style with dark action bar; dark theme with -570425344
            // gives dark with light action bar, otherwise plain dark.
            return if (isLightTheme(context)) {
                if (pickContrastColor(context) == -570425344) {
                    R.style.PSPDFKit_Theme_Light
                } else {
                    R.style.PSPDFKit_Theme_Light_DarkActionBar
                }
            } else {
                if (pickContrastColor(context) == -570425344) {
                    R.style.PSPDFKit_Theme_Dark_LightActionBar
                } else {
                    R.style.PSPDFKit_Theme_Dark
                }
            }
        }

        @JvmStatic
        fun wrapWithTheme(context: Context, themeId: Boolean): ContextThemeWrapper {
            // The flag picks the attribute for the base theme: false reads 2130968942, true reads
            // 2130968622; an unresolved attribute gives resource id 0.
            val resId: Int = resolveAttributeResourceId(context, if (!themeId) 2130968942 else 2130968622)
            val themedContext = ContextThemeWrapper(context, resId)
            // When the base-themed context sets 2130969394, a second wrapper adds the style from
            // getDefaultThemeRes, computed from the already themed context.
            return if (resolveAttributeResourceId(themedContext, 2130969394) != 0) {
                ContextThemeWrapper(themedContext, getDefaultThemeRes(themedContext))
            } else {
                themedContext
            }
        }

        @JvmStatic
        fun pickContrastColor(context: Context): Int {
            val color = resolveColorAttribute(context, 2130968844)
            // The resolved color goes with -1 into H.a_2.e; a result of at least 3.0 returns -1,
            // anything lower returns -570425344, the value getDefaultThemeRes tests for.
            val contrastRatio = H.a_2.e(-1, color)
            return if (contrastRatio >= 3.0) {
                -1
            } else {
                -570425344
            }
        }

        @JvmStatic
        fun resolveThemeAttribute(context: Context, attribute: Int): TypedValue? {
            val value = TypedValue()
            // Returns null instead of an unfilled TypedValue, so callers can tell a missing
            // attribute from a zero value.
            return if (context.theme.resolveAttribute(attribute, value, true)) {
                value
            } else {
                null
            }
        }

        @JvmStatic
        fun resolveBoolean(context: Context, attribute: Int, defaultValue: Boolean): Boolean {
            val value = resolveThemeAttribute(context, attribute)
            // A resolved value of any other type, such as a reference or plain integer, is treated
            // like a missing one and gives defaultValue.
            return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
                value.data != 0
            } else {
                defaultValue
            }
        }

        @JvmStatic
        fun requireThemeAttribute(attribute: Int, context: Context, extra: String): TypedValue {
            val result = resolveThemeAttribute(context, attribute)
            return if (result != null) {
                result
            } else {
                // The name is looked up only on failure; getResourceName throws
                // Resources.NotFoundException for an unknown id, which then replaces the
                // IllegalArgumentException.
                val attributeResourceName: String =
                    context.resources.getResourceName(attribute)
                throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        extra,
                        attributeResourceName
                    )
                )
            }
        }

        @JvmStatic
        fun serializerForType(module: e_2, type: KType): Y8.a_2<*> {
            // A null from p.F becomes an f_2 whose message uses the class's simple name, or a
            // placeholder when that name is null.
            return p.F(module, type, true) ?: throw f_2(
                "Serializer for class '" + (c0_2.g(type).simpleName
                    ?: "<local class name not available>") + "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
            )
        }

        /**
         * Returns the serializers for the given type arguments. When [failOnMissing] is false,
         * a missing serializer makes the whole result null instead of throwing.
         */
        @JvmStatic
        fun serializersForTypes(
            module: e_2,
            typeArguments: List<KType>,
            failOnMissing: Boolean
        ): ArrayList<Y8.a_2<*>>? {
            if (!failOnMissing) {
                val serializers = ArrayList<Y8.a_2<*>>(typeArguments.size)
                for (type in typeArguments) {
                    val serializer = p.F(module, type, false) ?: return null
                    serializers.add(serializer)
                }
                return serializers
            }
            // With failOnMissing true each type goes through serializerForType, so the first
            // missing serializer throws and no partial list is returned; both branches keep the
            // order of typeArguments.
            val serializers = ArrayList<Y8.a_2<*>>(typeArguments.size)
            for (type in typeArguments) {
                serializers.add(serializerForType(module, type))
            }
            return serializers
        }

        @JvmStatic
        fun tintIndeterminateBar(context: Context, progressBar: ProgressBar) {
            // Determinate bars are left unchanged.
            if (!progressBar.isIndeterminate) return
            val tintColor = E.i_2.c(
                context,
                if (isLightTheme(context)) {
                    R.color.pspdf__progress_tint_light
                } else {
                    R.color.pspdf__progress_tint_dark
                }
            )
            // SRC_IN keeps the drawable's alpha shape and replaces its colors with the tint.
            progressBar.indeterminateDrawable.setColorFilter(
                tintColor, PorterDuff.Mode.SRC_IN
            )
        }

        @JvmStatic
        fun getTintedDrawable(context: Context, resId: Int): Drawable {
            // resId is read as a theme attribute; getResourceId gives 0 when it holds no resource.
            val attr = context.obtainStyledAttributes(intArrayOf(resId))
            val drawable = P9.f_2.J(a.a_2.o(context, attr.getResourceId(0, 0)))
            // Only light themes get the icon tint; in a dark theme the drawable is returned as
            // loaded.
            if (isLightTheme(context)) {
                I.b_2.g(drawable, E.i_2.c(context, R.color.pspdf__icon_tint_light))
            }
            // The TypedArray is recycled only after its resource id has been read.
            attr.recycle()
            return drawable
        }

        /** Escapes the bytes C-style; other non-printable bytes become three-digit octal escapes. */
        @JvmStatic
        fun escapeBytes(input: l_2): String {
            val builder = StringBuilder(input.k())
            var i = 0
            while (i < input.k()) {
                val b = input.a(i)
                // Bytes compare as signed values, so 0x80–0xFF are negative, fail the printable
                // test and take the octal branch.
                when (b.toInt()) {
                    0x07 -> builder.append("\\a")
                    0x08 -> builder.append("\\b")
                    0x0C -> builder.append("\\f")
                    0x0A -> builder.append("\\n")
                    0x0D -> builder.append("\\r")
                    0x09 -> builder.append("\\t")
                    0x0B -> builder.append("\\v")
                    0x5C -> builder.append("\\\\")
                    0x27 -> builder.append("\\'")
                    0x22 -> builder.append("\\\"")
                    else -> {
                        if (b >= 0x20 && b <= 0x7E) {
                            builder.append(b.toInt().toChar())
                        } else {
                            builder.append('\\')
                            // For byte 0x01 the three digits are 0, 0, 1, giving "\001"; for byte
                            // 0xFF (int -1) they are 3, 7, 7, giving "\377"; the masks keep each
                            // digit in range despite sign extension.
                            builder.append(((b.toInt() ushr 6 and 0x3) + 48).toChar())
                            builder.append(((b.toInt() ushr 3 and 0x7) + 48).toChar())
                            builder.append(((b.toInt() and 0x7) + 48).toChar())
                        }
                    }
                }
                ++i
            }
            return builder.toString()
        }

        @JvmStatic
        fun getDisabledAlpha(context: Context): Float {
            val value = TypedValue()
            // Falls back to 0.5 when the theme does not define disabledAlpha.
            return if (context.theme.resolveAttribute(android.R.attr.disabledAlpha, value, true)) {
                value.float
            } else {
                0.5f
            }
        }

        /** Suspends until the producer channel is closed, then runs [block]. */
        @JvmStatic
        suspend fun awaitClose(send: v_2, block: () -> Unit) {
            // The context element under key L8.c0_2.b must be the very same object as send; from
            // any other coroutine check throws IllegalStateException before suspending.
            check(coroutineContext[L8.c0_2.b] === send) {
                "awaitClose() can only be invoked from the producer context"
            }
            try {
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val cancellable = L8.h(1, p.u(continuation))
                    cancellable.u()
                    (send as u_2).b(B8.w_2(3, cancellable))
                    cancellable.t()
                }
            } finally {
                // block runs in finally, so it runs whether the suspension ends normally, is
                // cancelled or fails.
                block()
            }
        }

        @JvmStatic
        fun checkComponentReturn(found: Any?) {
            found ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
        }

        @JvmStatic
        fun blockingSubscribe(source: M9.b_2<*>, subscriber: M9.c_2<*>) {
            // run is built over queue and subscribed to source; this thread then drains queue
            // until a stop condition.
            val queue = LinkedBlockingQueue<Any>()
            val run = d_2<Any>(queue)
            source.subscribe(run)
            try {
                while (true) {
                    if (run.get() === J7.g_2.CANCELLED) {
                        return
                    }
                    // A non-blocking poll comes first, so cancellation is checked again before the
                    // thread blocks in take.
                    var o = queue.poll()
                    if (o == null) {
                        if (run.get() === J7.g_2.CANCELLED) {
                            return
                        }
                        o = queue.take()
                    }
                    // The loop also ends when the item is the object d_2.c or when m_2.b returns
                    // true for it with the subscriber.
                    if (run.get() === J7.g_2.CANCELLED || o === d_2.c || m_2.b(subscriber, o)) {
                        break
                    }
                }
            } catch (e: InterruptedException) {
                // On interruption the subscription is cancelled first, then the subscriber gets
                // the InterruptedException through onError.
                run.cancel()
                subscriber.onError(e)
            }
        }

        @JvmStatic
        fun blockingForEach(
            source: M9.b_2<*>,
            onNext: io.reactivex.functions.Consumer<Any>,
            onError: io.reactivex.functions.Consumer<Throwable>,
            onComplete: io.reactivex.functions.Action
        ) {
            // All callbacks are checked before subscribing, so a null one fails without touching
            // source.
            w7.d_2.b(onNext, "onNext is null")
            w7.d_2.b(onError, "onError is null")
            w7.d_2.b(onComplete, "onComplete is null")
            blockingSubscribe(source, I7.j_2(onNext, onError, onComplete, w7.d_2.l))
        }

        @JvmStatic
        fun blockingForEachBounded(
            source: M9.b_2<*>,
            onNext: io.reactivex.functions.Consumer<Any>,
            onError: io.reactivex.functions.Consumer<Throwable>,
            onComplete: io.reactivex.functions.Action,
            bufferSize: Int
        ) {
            w7.d_2.b(onNext, "onNext is null")
            w7.d_2.b(onError, "onError is null")
            w7.d_2.b(onComplete, "onComplete is null")
            // bufferSize is checked as well; the same value sizes c2_2 and is passed to I7.e_2.
            w7.d_2.g(bufferSize, "number > 0 required")
            blockingSubscribe(
                source,
                I7.e_2(onNext, onError, onComplete, c2_2(bufferSize, false), bufferSize)
            )
        }

        /**
         * Replaces each `%s` in [string] with the next argument; leftover arguments are
         * appended in square brackets. Arguments whose toString() throws are described instead.
         */
        @JvmStatic
        fun lenientFormat(string: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val mutableArray = args as Array<Any?>
            for (i in mutableArray.indices) {
                val value = mutableArray[i]
                // Each argument slot is replaced by its string form before formatting; a
                // toString() that throws is logged at WARNING and shown as "<Foo@hash threw
                // ExceptionClass>" rather than failing the call.
                mutableArray[i] = if (value == null) {
                    "null"
                } else {
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val objectToString = value.javaClass.name + "@" +
                            Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings",
                                "lenientToString", "Exception during lenientFormat for $objectToString", e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // The capacity assumes about 16 characters per argument; the builder grows if more is
            // needed.
            val builder = StringBuilder(string.length + mutableArray.size * 16)
            var i = 0
            var i2 = 0
            // Trace: "x %s" with 1, 2 puts "1" at the placeholder, finds no further %s, appends
            // the empty tail and then " [2]", giving "x 1 [2]"; with fewer arguments, extra
            // placeholders stay literal, so "a %s b %s" with 1 gives "a 1 b %s".
            while (i < mutableArray.size) {
                val indexOf = string.indexOf("%s", i2)
                if (indexOf == -1) {
                    break
                }
                builder.append(string, i2, indexOf)
                builder.append(mutableArray[i])
                i2 = indexOf + 2
                ++i
            }
            builder.append(string, i2, string.length)
            if (i < mutableArray.size) {
                builder.append(" [")
                builder.append(mutableArray[i])
                var i3 = i + 1
                while (i3 < mutableArray.size) {
                    builder.append(", ")
                    builder.append(mutableArray[i3])
                    ++i3
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun asJsonEncoder(encoder: b9.d_2): s_2 {
            // A non-JSON encoder makes error() throw IllegalStateException naming the encoder's
            // class.
            return encoder as? s_2 ?: error(
                "This serializer can be used only with Json format." +
                    "Expected Encoder to be JsonEncoder, got ${encoder::class}"
            )
        }

        @JvmStatic
        fun asJsonDecoder(decoder: b9.c_2): d9.k_2 {
            return decoder as? d9.k_2 ?: error(
                "This serializer can be used only with Json format." +
                    "Expected Decoder to be JsonDecoder, got ${decoder::class}"
            )
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getTaskResult(task: i2.h<*>): Any? {
            // When k() is false the task is cast to i2.p to read d, so any other task type fails
            // with ClassCastException there; true d gives CancellationException, otherwise h() is
            // wrapped in ExecutionException.
            if (task.k()) {
                return task.i()
            } else if ((task as i2.p<*>).d) {
                throw CancellationException("Task is already canceled")
            } else {
                throw ExecutionException(task.h())
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun awaitTask(task: i2.h<*>): Any? {
            // The thread and null checks run before anything is registered on the task.
            A_2.f("Must not be called on the main application thread")
            A_2.h(task, "Task must not be null")
            if (task.j()) {
                return getTaskResult(task)
            } else {
                // One latch object is registered through e, d and a on the same executor; the
                // caller blocks on its CountDownLatch, then getTaskResult chooses result,
                // cancellation or failure.
                val latch = W3.l_2(21)
                val completionListener = i2.j_2.b
                task.e(completionListener, latch)
                task.d(completionListener, latch)
                task.a(completionListener, latch)
                (latch.b as CountDownLatch).await()
                return getTaskResult(task)
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitTaskTimeout(task: i2.p<*>, timeout: Long, unit: TimeUnit): Any? {
            A_2.f("Must not be called on the main application thread")
            A_2.h(task, "Task must not be null")
            A_2.h(unit, "TimeUnit must not be null")
            if (task.j()) {
                return getTaskResult(task)
            } else {
                val latch = W3.l_2(21)
                val completionListener = i2.j_2.b
                task.e(completionListener, latch)
                task.d(completionListener, latch)
                task.a(completionListener, latch)
                // A false await means the timeout elapsed; the task is left untouched and
                // TimeoutException is thrown.
                if ((latch.b as CountDownLatch).await(timeout, unit)) {
                    return getTaskResult(task)
                } else {
                    throw TimeoutException("Timed out waiting for Task")
                }
            }
        }

        /** Returns a task that completes once all given tasks have completed. */
        @JvmStatic
        fun whenAll(tasks: List<i2.h<*>?>?): i2.p<Any?> {
            // A null or empty list gives an already completed task with a null result.
            if (tasks != null && !tasks.isEmpty()) {
                // Every entry is checked before any listener is attached, so a null entry throws
                // without registering on earlier tasks.
                for (task in tasks) {
                    if (task == null) {
                        throw NullPointerException("null tasks are not accepted")
                    }
                }
                val combinedTask = i2.p<Any?>()
                // One k_2, built from the task count and combinedTask, is shared and registered
                // through e, d and a on every task.
                val completionListener = k_2(tasks.size, combinedTask)
                @Suppress("UNCHECKED_CAST")
                for (task in tasks as List<i2.h<*>>) {
                    val executor = i2.j_2.b
                    task.e(executor, completionListener)
                    task.d(executor, completionListener)
                    task.a(executor, completionListener)
                }
                return combinedTask
            }
            return taskFromResult(null)
        }

        @JvmStatic
        fun whenAllArray(vararg tasks: i2.h<*>): i2.p<*> {
            // No tasks gives a task whose result is an empty list, unlike whenAll, which gives
            // null.
            if (tasks.isEmpty()) {
                return taskFromResult(Collections.emptyList<Any>())
            }
            val taskList = Arrays.asList(*tasks)
            return if (taskList != null && !taskList.isEmpty()) {
                val allCompleted = whenAll(taskList)
                // The combined task is continued through g with executor i2.j_2.a and an X7.g_2
                // holding taskList, and that task is returned.
                allCompleted.g(i2.j_2.a, X7.g_2(25, taskList))
            } else {
                taskFromResult(Collections.emptyList<Any>())
            }
        }

        @JvmStatic
        fun <T> taskFromException(exception: Exception): i2.p<T> {
            val task = i2.p<T>()
            task.n(exception)
            return task
        }

        @JvmStatic
        fun requireNonNull(found: Any?, error: String?) {
            found ?: throw NullPointerException(error)
        }

        /**
         * A null handler returns null without building a proxy; otherwise the proxy implements
         * only type, uses this class's loader, and cast checks the result is a type instance.
         */
        @JvmStatic
        fun createProxy(type: Class<*>, target: InvocationHandler?): Any? {
            return target?.let {
                type.cast(
                    Proxy.newProxyInstance(
                        NullChecks::class.java.classLoader,
                        arrayOf(type),
                        target
                    )
                )
            }
        }

        @JvmStatic
        fun requireNonNull(found: Any?) {
            // Same check as the other overload, with a fixed message for provider methods.
            found ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmStatic
        fun resolveAttributeResourceId(context: Context, attribute: Int): Int {
            val value = TypedValue()
            // Returns 0 when the attribute is unresolved or holds no resource reference;
            // getThemeStyle and wrapWithTheme read 0 as unset.
            return if (context.theme.resolveAttribute(attribute, value, true)) {
                value.resourceId
            } else {
                0
            }
        }

        @JvmStatic
        fun resolveColorAttribute(context: Context, attribute: Int): Int {
            val value = TypedValue()
            // The boolean result is ignored: a missing attribute leaves resourceId and data at 0,
            // so 0 is returned. A reference is read with getColor(int), which ignores the theme; a
            // literal color returns data.
            context.theme.resolveAttribute(attribute, value, true)
            return if (value.resourceId != 0) {
                context.resources.getColor(value.resourceId)
            } else {
                value.data
            }
        }

        @JvmStatic
        fun clamp(count: Int, minimum: Int, maximum: Int): Int {
            // clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0; the minimum test runs first,
            // so clamp(5, 8, 2) gives 8.
            return when {
                count < minimum -> minimum
                count > maximum -> maximum
                else -> count
            }
        }

        @JvmStatic
        fun checkMinimalAppVersion(root: Root?): Boolean {
            // Returns false when root, the store entry or its minimal version is missing; true
            // only when the remote minimum sorts above the built-in version string.
            if (root == null) {
                LogHolder.logger.debug("Missing root")
                return false
            }
            val version = root.getVersion("Google Play") ?: run {
                LogHolder.logger.debug("No version for store")
                return false
            }

            val remoteAppVersion = version.minimalAppVersion
            val greaterThanCurrentVersion = remoteAppVersion?.let { minimum ->
                val details = minimum.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                val version = "6.6.2302".split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                var index = 0
                // Leading parts are matched as strings, so "06" and "6" differ here and go on to
                // the numeric compare.
                while (index < details.size && index < version.size && details[index] == version[index]) {
                    index += 1
                }
                // Traces against "6.6.2302": "6.7" stops at index 1 with 7 > 6, giving 1 and true;
                // "6.6" matches every shared part, so the size difference -1 gives false;
                // "6.6.2302.1" gives 1 and true; "6.06" compares 6 with 6, giving 0 and false.
                if (index < details.size && index < version.size) {
                    try {
                        val diff = details[index].toInt().compareTo(version[index].toInt()).sign
                        diff
                    } catch (e: NumberFormatException) {
                        // A non-numeric part counts as equal, so the method returns false.
                        0
                    }
                } else {
                    (details.size - version.size).sign
                }
            } ?: return false
            return greaterThanCurrentVersion > 0
        }

        @JvmStatic
        fun taskFromResult(result: Any?): i2.p<Any?> {
            val task = i2.p<Any?>()
            // The task is completed with result through o before it is returned, so listeners see
            // it as already done.
            task.o(result)
            return task
        }

        @JvmStatic
        fun createSerializer(
            type: KClass<*>,
            basicSerializers: ArrayList<Y8.a_2<Any?>>,
            elementClassProvider: () -> Any?
        ): Y8.a_2<*>? {
            // Matching uses exact KClass equality, so classes such as TreeSet fall through to
            // c0_2.d. List and set kinds read basicSerializers[0], map, entry and pair kinds also
            // [1], Triple also [2]; a shorter list throws IndexOutOfBoundsException.
            var serializer: Y8.a_2<*>? = when (type) {
                Collection::class, List::class, MutableList::class, ArrayList::class ->
                    c_2(basicSerializers[0], 0)
                HashSet::class -> c_2(basicSerializers[0], 1)
                Set::class, MutableSet::class, LinkedHashSet::class -> c_2(basicSerializers[0], 2)
                HashMap::class -> G_2(basicSerializers[0], basicSerializers[1], 0)
                Map::class, MutableMap::class, LinkedHashMap::class ->
                    G_2(basicSerializers[0], basicSerializers[1], 1)
                Map.Entry::class -> U_2(basicSerializers[0], basicSerializers[1], 0)
                Pair::class -> U_2(basicSerializers[0], basicSerializers[1], 1)
                Triple::class -> t0_2(basicSerializers[0], basicSerializers[1], basicSerializers[2])
                else -> if (type.java.isArray) {
                    @Suppress("UNCHECKED_CAST")
                    val elementClass = elementClassProvider.invoke() as KClass<Any>
                    k0_2(elementClass, basicSerializers[0])
                } else {
                    null
                }
            }
            if (serializer == null) {
                // Any type not matched above is handed to c0_2.d with all basic serializers.
                serializer = c0_2.d(type, *basicSerializers.toTypedArray())
            }
            return serializer
        }

        @JvmStatic
        fun submitTask(executor: Executor, callable: Callable<*>): i2.p<Any?> {
            A_2.h(executor, "Executor must not be null")
            val task = i2.p<Any?>()
            // The task is returned at once; a3.i_2 holding task and callable goes to
            // executor.execute, so the executor decides when and on which thread the callable
            // runs.
            executor.execute(a3.i_2(25, task, callable))
            return task
        }
    }
}
