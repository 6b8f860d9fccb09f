/*
 * Collects small stateless helpers. Some build strings from string, number and boolean pieces.
 * Some name integer state codes, whose 1-based PDF value type codes match PdfValue's type field.
 * Others apply or derive view visibility states, compute sizes from an unsigned varint byte count,
 * decode a string with kotlinx serialization, and raise ClassCastException or
 * NullPointerException. The view-state helpers share one code space. viewStateName names codes 1
 * to 4, visibilityToState and computeState produce codes 2 to 4, and applyVisibility acts on the
 * code it is given.
 */
package pdf.model;

import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.modules.SerializersModule;
import strings.ConstantNames;
import utils.AlignmentUtils;

public abstract class PdfUtils2 {
    /**
     * Always throws, whatever obj is, and obj is ignored.
     */
    public static void failCast(Object obj) {
        throw new ClassCastException();
    }

    public static int computeTaggedSize(int i, int i2, int i3, int i4) {
        // Adds the varint byte count of i to the other three terms. For example, (300, 1, 5, 2)
        // gives 2 + 1 + 5 + 2 = 10.
        return i3 + i2 + varintSize(i) + i4;
    }

    public static int computeVarintSize(int i, int i2, int i3, int i4) {
        return i3 + i2 + varintSize(i) + i4;
    }

    /**
     * Codes 1 to 9 are named, and any other code returns the literal string "null", not a null
     * reference.
     */
    public static String typeName(int i) {
        switch (i) {
            case 1:
                return "BOOLEAN";
            case 2:
                return "INTEGER";
            case 3:
                return "DOUBLE";
            case 4:
                return "STRING";
            case 5:
                return "NAME";
            case 6:
                return "ARRAY";
            case 7:
                return "DICTIONARY";
            case 8:
                return "STREAM";
            case 9:
                return "NULLOBJ";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 4 map to IDLE, QUEUING, QUEUED and RUNNING. Anything else, including 0, gives
     * "null".
     */
    public static String workStateName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return i != 4 ? "null" : "RUNNING";
                }
                return "QUEUED";
            }
            return "QUEUING";
        }
        return "IDLE";
    }

    public static String changeTypeName(int i) {
        // 1 is NONE, 2 is ADDING and 3 is REMOVING. Other codes give "null".
        return i != 1 ? i != 2 ? i != 3 ? "null" : "REMOVING" : "ADDING" : "NONE";
    }

    /**
     * Uses the same codes that visibilityToState and computeState produce: 2 VISIBLE, 3 GONE and 4
     * INVISIBLE, plus 1 REMOVED.
     */
    public static String viewStateName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return i != 4 ? "null" : "INVISIBLE";
                }
                return "GONE";
            }
            return "VISIBLE";
        }
        return "REMOVED";
    }

    public static final void applyVisibility(int i, View view) {
        // The ordinal picks the action: 0 detaches the view from its parent, 1 to 3 set VISIBLE,
        // GONE or INVISIBLE, and any other value does nothing.
        int d = AlignmentUtils.ordinal(i);
        if (d == 0) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            // A view without a parent is left as it is.
            if (viewGroup != null) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    view.toString();
                    viewGroup.toString();
                }
                viewGroup.removeView(view);
                return;
            }
            return;
        } else if (d == 1) {
            if (Log.isLoggable("FragmentManager", 2)) {
                view.toString();
            }
            view.setVisibility(View.VISIBLE);
            return;
        } else if (d == 2) {
            if (Log.isLoggable("FragmentManager", 2)) {
                view.toString();
            }
            view.setVisibility(View.GONE);
            return;
        } else if (d != 3) {
            return;
        } else {
            if (Log.isLoggable("FragmentManager", 2)) {
                view.toString();
            }
            view.setVisibility(View.INVISIBLE);
            return;
        }
    }

    /**
     * Maps Android visibility constants to state codes: View.VISIBLE (0) to 2, INVISIBLE (4) to 4
     * and GONE (8) to 3. Any other value throws IllegalArgumentException.
     */
    public static int visibilityToState(int i) {
        if (i != 0) {
            if (i != 4) {
                if (i == 8) {
                    return 3;
                }
                throw new IllegalArgumentException(ConstantNames.join(i, "Unknown visibility "));
            }
            return 4;
        }
        return 2;
    }

    public static int computeState(View view) {
        // A VISIBLE view with alpha 0 counts as state 4, as if invisible. With alpha 0.5 and
        // VISIBLE it maps to 2, and a GONE view maps to 3 whatever its alpha.
        return (view.getAlpha() != 0.0f || view.getVisibility() != 0) ? visibilityToState(view.getVisibility()) : 4;
    }

    public static int computeTaggedSize3(int i, int i2, int i3) {
        return i3 + i2 + varintSize(i);
    }

    public static int computeTaggedSize4(int i, int i2, int i3, int i4) {
        return i3 + i2 + varintSize(i) + i4;
    }

    public static int hashCombine(int i, int i2, String str) {
        // str must be non-null. For example, with str "a" (hash 97), i 1 and i2 31, the result is
        // 98 * 31 = 3038.
        return (str.hashCode() + i) * i2;
    }

    public static NullPointerException createNpe(Throwable th, String str, Throwable th2) {
        // Only th's trace is trimmed. The new exception gets message str and cause th2, which may
        // be a different Throwable.
        sanitizeStackTrace(th);
        NullPointerException nullPointerException = new NullPointerException(str);
        nullPointerException.initCause(th2);
        return nullPointerException;
    }

    public static Object invokeByClass(Class cls, SerializersModule context, StringFormat decoder, String str) {
        // Looks up the serializer for cls in the given module, then lets the format decode str
        // with it.
        return decoder.decodeFromString(SerializersKt.serializer(context, cls), str);
    }

    public static String concatWithInts(int i, int i2, String str, String str2) {
        // For example, (1, 2, "x=", ", y=") gives "x=1, y=2".
        return str + i + str2 + i2;
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // Appends the view's adapter, layout manager and context to whatever the builder already
        // holds, and returns the whole builder contents.
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String appendStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendBoolean(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder buildIntString(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder buildStrings3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static StringBuilder buildStrings5(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static void requireNullParcelable(Parcelable parcelable) {
        // A null argument passes silently, and anything non-null throws ClassCastException.
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullObject(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void appendAll4(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str).append(str2).append(str3).append(str4);
    }

    public static int computeTaggedSize2(int i, int i2, int i3) {
        return i3 + i2 + varintSize(i);
    }

    public static int computeVarintSize4(int i, int i2, int i3, int i4) {
        return i3 + i2 + varintSize(i) + i4;
    }

    /**
     * Bytes that i takes as an unsigned varint (1 to 5), as in the protobuf size helpers above.
     */
    private static int varintSize(int i) {
        // Each mask tests whether any bit above the first 7, 14, 21 or 28 bits is set. For 300,
        // 300 & -128 is 256, which is not zero, and 300 & -16384 is 0, so the result is 2.
        // Negative ints always take 5.
        if ((i & -128) == 0) {
            return 1;
        }
        if ((i & -16384) == 0) {
            return 2;
        }
        if ((i & -2097152) == 0) {
            return 3;
        }
        return (i & -268435456) == 0 ? 4 : 5;
    }

    /**
     * Drops the stack frames up to and including the last one of this class, so the trace starts
     * at the caller of the helper.
     */
    private static void sanitizeStackTrace(Throwable th) {
        StackTraceElement[] stackTrace = th.getStackTrace();
        String name = PdfUtils2.class.getName();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (name.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        // With no frame from this class, last stays -1 and the whole trace is kept.
        th.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
    }
}
