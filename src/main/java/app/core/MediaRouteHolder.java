/*
 * One class plays several unrelated roles, each chosen by the constructor that builds it. Each
 * instance stores an int type tag, an untyped payload and a boolean flag, and each method casts
 * payload to the object its role expects. Route descriptors restored from a Bundle become a type 8
 * holder whose toString reports their validity. A CharWriter payload backs the write methods and
 * JSON string quoting, and a StringBuilder payload collects comma-separated ints. Other payloads
 * serve menu callbacks, window inset handling for a bottom sheet, billing event sending and
 * setting factories.
 */
package app.core;

import widget.ConfigurationProvider;
import widget.RelativePadding;

import lang.Intrinsics;

import compat.WindowInsets;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.V_2;
import androidx.appcompat.widget.ActionMenuView;

import app.auth.MultiTypeCallback;
import app.json.RxSources;

import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.play_billing.D0_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pspdfkit.ui.d0_2;

import pdf.model.PdfUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import menu.MenuModel;
import menu.PopupHelper;
import menu.PresenterCallback;

public class MediaRouteHolder implements PresenterCallback, reactive.Consumer, format.ValueAppender, widget.InsetsListener {
    /**
     * Its meaning depends on the role: dynamic-group support for routes, a nothing-written-yet
     * marker for appendValue, a re-entry guard for onCloseMenu, and the fallback answer for
     * matchCharSequence.
     */
    public boolean flag;
    /**
     * A role-specific object that is cast on every use; the route role holds a List that is never
     * null after the list constructor.
     */
    public Object payload;
    // selects which of the roles below this instance plays
    public int type;

    /**
     * Rebuilds a route holder from the "routes" parcelable list and the
     * "supportsDynamicGroupRoute" boolean, which defaults to false. A null bundle yields null, and
     * a missing or empty list passes null, which the constructor turns into an empty list.
     */
    public static MediaRouteHolder fromBundle(Bundle bundle) {
        ArrayList bundleList = null;
        if (bundle == null) {
            return null;
        }
        ArrayList parcelableArrayList = bundle.getParcelableArrayList("routes");
        if (parcelableArrayList == null || parcelableArrayList.isEmpty())
            bundleList = null;
        else {
            int size = parcelableArrayList.size();
            bundleList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                // Each element must be a Bundle; null entries stay null slots, so the new list
                // keeps the bundle's length.
                Bundle item = (Bundle) parcelableArrayList.get(i);
                bundleList.add(item != null ? new media.RouteDescriptor(item) : null);
            }

        }
        return new MediaRouteHolder(bundleList, bundle.getBoolean("supportsDynamicGroupRoute", false));
    }

    public MediaRouteHolder() {}

    /**
     * Only type 8 gets a custom form, built from the route array text followed by a validity flag;
     * every other type falls back to Object.toString.
     */
    @Override
    public String toString() {
        String string;
        switch (this.type) {
            case 8:
                StringBuilder builder = new StringBuilder("MediaRouteProviderDescriptor{ routes=");
                List routes = (List) payload;
                builder.append(Arrays.toString(routes.toArray()));
                builder.append(", isValid=");
                // The routes count as valid only if every one is non-null and valid. The scan
                // stops at the first failure, and an empty list counts as valid.
                boolean valid = true;
                int size = routes.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    media.RouteDescriptor route = (media.RouteDescriptor) routes.get(i);
                    if (route == null || !route.isValid()) {
                        valid = false;
                        break;
                    }
                    i += 1;
                }
                string = PdfUtils2.appendBoolean(builder, valid, " }");
                break;
            default:
                string = super.toString();
                break;
        }
        return string;
    }

    public MediaRouteHolder(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    public MediaRouteHolder(int type, Object payload, boolean enabled) {
        this.type = type;
        this.payload = payload;
        this.flag = true;
    }

    /**
     * Type 1 matcher role; flag is what matchCharSequence returns when no matcher is set or the
     * matcher gives neither 0 nor 1.
     */
    public MediaRouteHolder(text.SequenceMatcher matcher, boolean hasNonCapturingGroups) {
        this(1, matcher);
        this.flag = hasNonCapturingGroups;
    }

    /**
     * Type 5 writer role; the null check rejects a missing writer before it is stored.
     */
    public MediaRouteHolder(output.CharWriter writer) {
        this.type = 5;
        Intrinsics.checkNotNullParameter(writer, "writer");
        this.payload = writer;
        this.flag = true;
    }

    public MediaRouteHolder(Uri uri, boolean top, boolean reversed) {
        this.type = 3;
        this.payload = uri;
        this.flag = top;
    }

    /**
     * Type 8 route role; a null list becomes an empty list, so toString can iterate without a null
     * check.
     */
    public MediaRouteHolder(ArrayList descriptors, boolean supportsDynamicGroupRoute) {
        this.type = 8;
        this.payload = descriptors == null ? Collections.emptyList() : descriptors;
        this.flag = supportsDynamicGroupRoute;
    }

    /**
     * Appends value to the StringBuilder payload with ", " before every value except the first.
     * flag true means nothing has been written yet, so calls with 1, 2, 3 produce "1, 2, 3".
     */
    @Override
    public void appendValue(format.ValueSource source, int value) {
        if (flag) {
            this.flag = false;
        } else {
            ((StringBuilder) payload).append(", ");
        }
        ((StringBuilder) payload).append(value);
    }

    /**
     * Expects a Double. While flag is set, a value below 1.0 triggers an extra z() call before
     * a(value). flag is then cleared, so only the first value after construction or enable() can
     * cause it.
     */
    @Override
    public void accept(Object obj) {
        Double value = (Double) obj;
        if (flag && value.doubleValue() < 1.0) {
            d0_2.P((d0_2) payload).z();
        }

        flag = false;
        d0_2.P((d0_2) payload).a(value.doubleValue());
    }

    /**
     * flag guards against re-entry: a nested call made while closing is in progress returns at
     * once. This way dismissal and onPanelClosed run once per outer call, and the guard is cleared
     * at the end.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (flag) {
            return;
        }
        flag = true;
        V_2 host = (V_2) payload;
        // Any link in the chain to the menu view, its presenter or its popup may be absent. A
        // missing piece skips dismissal, but the panel-closed callback still runs.
        ActionMenuView menuView = host.a.a.b;
        if (menuView != null) {
            androidx.appcompat.widget.l_2 presenter = menuView.u;
            if (presenter != null) {
                presenter.h();
                PopupHelper helper = presenter.v;
                if (helper != null && helper.isShowing()) {
                    helper.popup.dismiss();
                }
            }
        }
        host.b.onPanelClosed(108, menu);
        flag = false;
    }

    public boolean isFlagSet() {
        return flag;
    }

    /**
     * Forwards to onMenuOpened with the same 108 code that onCloseMenu passes, and always reports
     * the event as handled.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        ((V_2) payload).b.onMenuOpened(108, menu);
        return true;
    }

    /**
     * Records the top system inset on the behavior. Then, for each side the behavior enables, it
     * sets padding to the inset plus the initial padding and sets margins to the inset. Under RTL,
     * start and end swap: for example, left padding becomes the left inset plus the initial end
     * padding. The insets object is returned unchanged.
     */
    @Override
    public WindowInsets onApplyInsets(View v, WindowInsets insets, RelativePadding initialPadding) {
        graphics.Edges systemInsets = insets.impl.getInsets(7);
        graphics.Edges gestureInsets = insets.impl.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) payload;

        behavior.g0 = systemInsets.top;
        boolean rtl = ConfigurationProvider.isRtl(v);
        int paddingBottom = v.getPaddingBottom();
        int paddingLeft = v.getPaddingLeft();
        int paddingRight = v.getPaddingRight();

        // The assignment also stores the system bottom inset in f0 as a side effect.
        if (behavior.Y) {
            paddingBottom = (behavior.f0 = insets.systemBottom()) + initialPadding.bottom;
        }

        if (behavior.Z) {
            paddingLeft = systemInsets.left + (rtl ? initialPadding.end : initialPadding.start);
        }

        if (behavior.a0) {
            paddingRight = systemInsets.right + (rtl ? initialPadding.start : initialPadding.end);
        }

        // Layout params are reapplied only when a margin actually changed, which avoids a needless
        // layout request.
        boolean paddingChanged = false;
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (behavior.c0 && p.leftMargin != systemInsets.left) {
            p.leftMargin = systemInsets.left;
            paddingChanged = true;
        }

        if (behavior.d0 && p.rightMargin != systemInsets.right) {
            p.rightMargin = systemInsets.right;
            paddingChanged = true;
        }

        if (behavior.e0 && p.topMargin != systemInsets.top) {
            p.topMargin = systemInsets.top;
            paddingChanged = true;
        }

        if (paddingChanged) {
            v.setLayoutParams(p);
        }

        // Top padding is kept as is; only left, right and bottom follow the insets.
        v.setPadding(paddingLeft, v.getPaddingTop(), paddingRight, paddingBottom);
        // flag, taken from the constructor's extra argument, makes the gesture bottom inset feed W
        // and forces v() even when bottom padding is off.
        if (flag) {
            behavior.W = gestureInsets.bottom;
        }

        if (behavior.Y || flag) {
            behavior.v();
        }

        return insets;
    }

    public void enable() {
        flag = true;
    }

    /**
     * Throws IllegalArgumentException for null, a negative offset or an offset past the end; an
     * offset equal to the length is allowed. Without a matcher the answer is flag. Otherwise a
     * match result of 0 means true, 1 means false, and any other value falls back to flag.
     */
    public boolean matchCharSequence(CharSequence seq, int off) {
        if (seq != null && off >= 0 && seq.length() - off >= 0) {
            text.SequenceMatcher matcher = (text.SequenceMatcher) payload;
            if (matcher == null) {
                return isFlagSet();
            } else {
                int result = matcher.match(seq, off);
                return (result != 0) ? ((result != 1) ? isFlagSet() : false) : true;
            }
        }
        throw new IllegalArgumentException();
    }

    public void disable() {
        flag = false;
    }

    public void reset() {
        this.flag = false;
    }

    /**
     * Bytes, shorts and ints widen to long before formatting, so they produce the same decimal
     * text as writeLong; for example, (byte) -5 writes "-5".
     */
    public void writeByte(byte v) {
        output.CharWriter writer = (output.CharWriter) payload;
        writer.write(String.valueOf((long) v));
    }

    /**
     * Reserves one slot and stores the char directly in the buffer, with no string conversion.
     */
    public void writeChar(char v) {
        output.CharWriter writer = (output.CharWriter) payload;
        writer.ensureCapacity(writer.size, 1);
        char[] buffer = (char[]) writer.buffer;
        int pos = writer.size;
        writer.size = pos + 1;
        buffer[pos] = v;
    }

    public void writeInt(int v) {
        output.CharWriter writer = (output.CharWriter) payload;
        writer.write(String.valueOf((long) v));
    }

    public void writeLong(long v) {
        output.CharWriter writer = (output.CharWriter) payload;
        writer.write(String.valueOf(v));
    }

    public void writeString(String str) {
        Intrinsics.checkNotNullParameter(str, "v");
        ((output.CharWriter) payload).write(str);
    }

    public void writeShort(short v) {
        output.CharWriter writer = (output.CharWriter) payload;
        writer.write(String.valueOf((long) v));
    }

    /**
     * Writes value as a quoted JSON string. The fast path reserves length + 2 and copies the raw
     * chars after an opening quote. It then scans them, and if no char is marked in escapeMarkers,
     * the closing quote goes right after them. At the first marked char, it restarts from that
     * char's index in value and rewrites the rest in place from the same buffer position, growing
     * the buffer as escapes lengthen the text.
     */
    public void writeJsonString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        output.CharWriter w = (output.CharWriter) payload;
        w.ensureCapacity(w.size, value.length() + 2);
        char[] buf = (char[]) w.buffer;
        int quote = w.size;
        int offset = quote + 1;
        buf[quote] = '"';
        int len = value.length();
        value.getChars(0, len, buf, offset);
        int end = len + offset;
        int start = offset;
        while (start < end) {
            char first = buf[start];
            // Chars beyond the table length never need escaping, and a marker of 0 means the char
            // is copied as is.
            if (first >= RxSources.escapeMarkers.length || RxSources.escapeMarkers[first] == 0) {
                start++;
                continue;
            }
            // from the first character that needs escaping, rewrite the rest of the value escaped
            for (int c = start - offset; c < value.length(); ++c) {
                // Two slots per input char are enough for the backslash-plus-char form; longer
                // replacements reserve their own length below.
                w.ensureCapacity(start, 2);
                char ch = value.charAt(c);
                if (ch < RxSources.escapeMarkers.length) {
                    byte esc = RxSources.escapeMarkers[ch];
                    if (esc != 0) {
                        // Marker 1 selects a whole replacement string from escapeStrings; any
                        // other nonzero marker is the char written after a backslash.
                        if (esc == 1) {
                            String s = RxSources.escapeStrings[ch];
                            Intrinsics.checkNotNull(s);
                            w.ensureCapacity(start, s.length());
                            // The buffer is read again after each ensureCapacity, because growth
                            // may replace the array.
                            char[] buf2 = (char[]) w.buffer;
                            s.getChars(0, s.length(), buf2, start);
                            start = w.size = start + s.length();
                        } else {
                            char[] buf2 = (char[]) w.buffer;
                            buf2[start] = '\\';
                            buf2[start + 1] = (char) esc;
                            start += 2;
                            w.size = start;
                        }
                    } else {
                        char[] buf2 = (char[]) w.buffer;
                        buf2[start++] = ch;
                    }
                } else {
                    char[] buf2 = (char[]) w.buffer;
                    buf2[start++] = ch;
                }
            }
            w.ensureCapacity(start, 1);
            char[] finalBuf = (char[]) w.buffer;
            finalBuf[start] = '"';
            w.size = start + 1;
            return;
        }
        // No escaping was needed, so the output is len + 2 chars; for example, abc becomes "abc"
        // in five chars.
        buf[end] = '"';
        w.size = end + 1;
    }

    public void onStart() {
    }
    public void onStop() {
    }

    /**
     * Type 7 bottom sheet role; extra becomes flag, which onApplyInsets reads for the gesture
     * inset.
     */
    public MediaRouteHolder(BottomSheetBehavior behavior, boolean extra) {
        this.type = 7;
        this.payload = behavior;
        this.flag = extra;
    }

    /**
     * When flag is set, nothing is sent. Otherwise param is wrapped in an event with DEFAULT
     * priority and passed to the payload sender. Any Throwable from sending is caught, and only a
     * log-level check follows.
     */
    public void requestPurchase(D0_2 param) {
        if (flag) {
            int a = com.google.android.gms.internal.play_billing.m_2.a;
            Log.isLoggable("BillingLogger", 5);
            return;
        }
        try {
            transport.EventSender sender = (transport.EventSender) payload;
            event.Priority priority = event.Priority.DEFAULT;
            MultiTypeCallback callback = new MultiTypeCallback(9);
            sender.send(new event.Event(param, priority), callback);
        } catch (Throwable error) {
            int a = com.google.android.gms.internal.play_billing.m_2.a;
            Log.isLoggable("BillingLogger", 5);
        }
    }

    /**
     * Each factory builds an n1_2 from this holder, the name, a boxed default and an int code: 0
     * for long, 1 for boolean, 3 for String.
     */
    public n1_2 newLongSetting(final long value, final String name) {
        final Long defaultVal = value;
        return new n1_2(this, name, defaultVal, 0);
    }

    public n1_2 newStringSetting(final String name, final String defaultVal) {
        return new n1_2(this, name, defaultVal, 3);
    }

    public n1_2 newBooleanSetting(final String name, final boolean b) {
        final Boolean defaultVal = b;
        return new n1_2(this, name, defaultVal, 1);
    }
}
