/*
 * Gathers several unrelated callback and factory roles behind one type, and the `kind` field picks
 * the behaviour of accept, createCollection and toString. The static helpers build ByteString
 * values from base64 text, hex text, UTF-8 text or a byte array. fromStyleRes reads a calendar
 * item style resource into a new instance through the six-argument constructor. parseSettings
 * turns a JSON settings object into Settings, using a default for each optional key.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.TreeMap;

import com.google.android.material.shape.ShapeAppearanceModel;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

import app.download.DownloadPresenter;
import bytes.Base64Alphabet;
import bytes.Bounds;
import bytes.ByteString;
import checks.Preconditions;
import clock.TimeProvider;
import kotlin.collections.ArraysKt;
import display.ImageDisplayer;
import dynamite.ModuleVersions;
import dynamite.VersionSource;
import errors.UnhandledErrorException;
import factory.CollectionFactory;
import hex.HexDigits;
import image.ImageTarget;
import loading.LoadSource;
import model.OrderedItem;
import profiling.InstallResultCallback;
import io.reactivex.functions.Consumer;
import res.Styleable;
import kotlin.jvm.internal.Intrinsics;
import session.SessionSettings;
import settings.FeatureFlags;
import settings.Settings;
import settings.SettingsParser;
import tasks.Task;
import tasks.TaskCallback;
import text.Encodings;
import transport.ValueProvider;
import util.ParcelUtils;

public class CalendarItemStyle implements InstallResultCallback, VersionSource, androidx.appcompat.app.c_2, ValueProvider,
                                          TaskCallback, Action1, SettingsParser, ImageDisplayer,
                                          CollectionFactory, Consumer {
    public static CalendarItemStyle sharedInstance;
    // Selects which of the shared behaviours this instance provides.
    public final int kind;

    /**
     * Kind 19 ignores the value, which fits its "EmptyConsumer" name. Any other kind casts the
     * value to Throwable, so a non-Throwable argument throws ClassCastException. It then wraps the
     * Throwable in UnhandledErrorException and hands it to r_2.E.
     */
    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 19:
                break;
            default:
                Throwable th = (Throwable) obj;
                com.tealium.library.r_2.E(new UnhandledErrorException(th));
                break;
        }
    }

    /**
     * Only the throwable's message is logged, not its stack trace.
     */
    @Override
    public void call(Object obj) {
        Throwable th = (Throwable) obj;
        DownloadPresenter.LOG.error(th.getMessage());
    }

    /**
     * Kind 9 returns an insertion-ordered set. Every other kind returns a sorted map, so its keys
     * must be comparable with one another.
     */
    @Override
    public Object createCollection() {
        switch (kind) {
            case 9:
                return new LinkedHashSet();
            default:
                return new TreeMap();
        }
    }

    private final void discard(Object obj) {
    }

    /**
     * The bitmap is set before any animation starts. A fade from fully transparent to opaque over
     * 500 ms, slowing toward the end, runs only for network, disc cache and memory cache sources.
     * Other sources show the bitmap at once, and a target with no view is not animated.
     */
    @Override
    public void displayBitmap(Bitmap bitmap, ImageTarget imageTarget, LoadSource loadSource) {
        imageTarget.setImageBitmap(bitmap);
        if (loadSource == LoadSource.NETWORK || loadSource == LoadSource.DISC_CACHE || loadSource == LoadSource.MEMORY_CACHE) {
            View e = imageTarget.getView();
            if (e != null) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(500);
                alphaAnimation.setInterpolator(new DecelerateInterpolator());
                e.startAnimation(alphaAnimation);
            }
        }
    }

    @Override
    public Object get() {
        return "com.google.android.datatransport.events";
    }

    @Override
    public int getLocalVersion(Context context, String str) {
        return ModuleVersions.getLocalVersion(context, str);
    }

    /**
     * The argument must be an OrderedItem, or the cast throws ClassCastException.
     */
    public int getOrder(Object obj) {
        return ((OrderedItem) obj).order;
    }

    @Override
    public int getRemoteVersion(Context context, String str, boolean z10) {
        return ModuleVersions.getRemoteVersion(context, str, z10);
    }

    @Override
    public Object getDefault(Task task) {
        return null;
    }

    public boolean isActive(Object obj) {
        return ((OrderedItem) obj).active;
    }

    /**
     * Defaults are a cache duration of 3600 seconds, an upload rate of 10.0 per minute, a backoff
     * base of 1.2, a backoff step of 60 seconds and 8 custom exception events. "features" is
     * required, because getJSONObject throws JSONException when it is absent.
     */
    @Override
    public Settings parseSettings(TimeProvider timeProvider, JSONObject jSONObject) throws JSONException {
        SessionSettings sessionSettings;
        JSONObject jSONObject2 = jSONObject;
        jSONObject2.optInt("settings_version", 0);
        int i2 = jSONObject2.optInt("cache_duration", 3600);
        double optDouble = jSONObject2.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jSONObject2.optDouble("on_demand_backoff_base", 1.2d);
        int optInt = jSONObject2.optInt("on_demand_backoff_step_duration_seconds", 60);
        if (jSONObject2.has("session")) {
            sessionSettings = new SessionSettings(jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8), false);
        } else {
            // An empty JSONObject has no keys, so with no "session" object the limit falls back to
            // 8.
            sessionSettings = new SessionSettings(new JSONObject().optInt("max_custom_exception_events", 8), false);
        }
        JSONObject jSONObject3 = jSONObject2.getJSONObject("features");
        FeatureFlags featureFlags = new FeatureFlags(jSONObject3.optBoolean("collect_reports", true), jSONObject3.optBoolean("collect_anrs", false), jSONObject3.optBoolean("collect_build_ids", false));
        long expiresAt;
        // An explicit "expires_at" is used unchanged. Otherwise expiry is now plus the cache
        // duration in milliseconds, so 3600 seconds gives the current time plus 3,600,000. The
        // current time comes from System.currentTimeMillis, and the provider is only dereferenced,
        // so a null provider throws NullPointerException.
        if (jSONObject2.has("expires_at")) {
            expiresAt = jSONObject2.optLong("expires_at");
        } else {
            timeProvider.getClass();
            expiresAt = ((long) i2) * 1000L + System.currentTimeMillis();
        }
        return new Settings(expiresAt, sessionSettings, featureFlags, optDouble, optDouble2, optInt);
    }

    @Override
    public void onResultReceived(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Only codes 6, 7 and 8 are logged, at error level, with the argument cast to Throwable.
        // Code 9 and any unknown code map to the empty string and are not logged.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 19:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

    /**
     * A style resource id of 0 is rejected before any attributes are read.
     */
    public static CalendarItemStyle fromStyleRes(Context context, int i) {
        Context context2 = context;
        int i2 = i;
        Preconditions.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", i2 != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i2, Styleable.MaterialCalendarItem);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        // Rect takes left, top, right, bottom, so attribute indices 0, 2, 1 and 3 fill those sides
        // in that order.
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        ColorStateList q = ParcelUtils.getColorStateList(context2, obtainStyledAttributes, 4);
        ColorStateList q2 = ParcelUtils.getColorStateList(context2, obtainStyledAttributes, 9);
        ColorStateList q3 = ParcelUtils.getColorStateList(context2, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder(context2, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0)).build();
        // Recycling comes after every value has been read, because a recycled TypedArray must not
        // be read again. The constructor then requires all four insets to be non-negative.
        obtainStyledAttributes.recycle();
        return new CalendarItemStyle(q, q2, q3, dimensionPixelSize, shapeAppearanceModel, rect);
    }

    // Accepts both the standard and the URL-safe alphabet; returns null on malformed input.
    public static ByteString decodeBase64(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bArr = Base64Alphabet.STANDARD;
        int length = str.length();
        // Trailing '=' padding and trailing newline, carriage return, space and tab characters are
        // trimmed from the end. Input that is empty, or nothing but these characters, ends with
        // length 0 and returns an empty ByteString.
        while (length > 0) {
            char charAt = str.charAt(length - 1);
            if (charAt != '=' && charAt != 10 && charAt != 13 && charAt != ' ' && charAt != 9) {
                break;
            }
            length--;
        }
        // Six bits per character gives an upper bound on the output size. The product is taken as
        // a long so that very long input cannot overflow. Six characters give a capacity of 4
        // bytes.
        int i = (int) ((((long) length) * 6) / 8);
        byte[] bArr2 = new byte[i];
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < length; i5++) {
            int charAt2 = str.charAt(i5);
            // Letters A to Z map to 0 through 25, and a to z map to 26 through 51 (97 - 71 = 26).
            // Digits map to 52 through 61 (48 + 4 = 52). '+' or '-' maps to 62 ('>') and '/' or
            // '_' maps to 63 ('?'). Whitespace inside the text is skipped, and any other
            // character, including '=' before the end, returns null.
            if ('A' <= charAt2 && charAt2 < '[') {
                charAt2 -= 'A';
            } else {
                if ('a' <= charAt2 && charAt2 < '{') {
                    charAt2 -= 71;
                } else {
                    if ('0' <= charAt2 && charAt2 < ':') {
                        charAt2 = charAt2 + 4;
                    } else {
                        if (charAt2 == '+' || charAt2 == '-') {
                            charAt2 = '>';
                        } else if (charAt2 != '/' && charAt2 != '_') {
                            if (charAt2 != 10 && charAt2 != 13 && charAt2 != ' ' && charAt2 != 9) {
                                return null;
                            }
                            continue;
                        } else {
                            charAt2 = '?';
                        }
                    }
                }
            }
            // Six bits are shifted in per character. After every fourth character the low 24 bits
            // are emitted as three bytes, and older bits fall off the top of the int.
            i3 = (i3 << 6) | charAt2;
            i4++;
            if (i4 % 4 == 0) {
                int i6 = i2 + 1;
                bArr2[i2] = (byte) (i3 >> 16);
                i2 = i6 + 1;
                bArr2[i6] = (byte) (i3 >> 8);
                bArr2[i2] = (byte) i3;
                i2++;
            }
        }
        // One leftover character holds only 6 bits, too few for a byte, so null is returned. Two
        // leftover characters hold 12 bits: shifting left 12 and then right 16 keeps the top 8 as
        // one byte. Three leftover characters hold 18 bits, which are shifted by 6 to 24 bits
        // before two bytes are taken.
        int i7 = i4 % 4;
        if (i7 == 1) {
            return null;
        }
        if (i7 == 2) {
            bArr2[i2] = (byte) ((i3 << 12) >> 16);
            i2++;
        } else if (i7 == 3) {
            int i8 = i3 << 6;
            int i9 = i2 + 1;
            bArr2[i2] = (byte) (i8 >> 16);
            i2 = i9 + 1;
            bArr2[i9] = (byte) (i8 >> 8);
        }
        byte[] bArr4 = bArr2;
        // Skipped whitespace or a partial last group can leave fewer bytes than the capacity, and
        // the array is then trimmed to the bytes actually written.
        if (i2 != i) {
            bArr4 = Arrays.copyOf(bArr2, i2);
            Intrinsics.checkNotNullExpressionValue(bArr4, "copyOf(this, newSize)");
        }
        return new ByteString(bArr4);
    }

    public static ByteString decodeHex(String str) {
        // An odd length throws IllegalArgumentException. Each pair is read as a high nibble
        // shifted left 4 plus a low nibble, and the sum is masked to one byte.
        if (str.length() % 2 == 0) {
            int length = str.length() / 2;
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) (((HexDigits.decodeDigit(str.charAt(i2)) << 4) + HexDigits.decodeDigit(str.charAt(i2 + 1))) & 255);
            }
            return new ByteString(bArr);
        }
        throw new IllegalArgumentException("Unexpected hex string: ".concat(str));
    }

    public static ByteString encodeUtf8(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bytes = str.getBytes(Encodings.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ByteString byteString = new ByteString(bytes);
        // The result keeps the source string in its utf8 field alongside the encoded bytes.
        byteString.utf8 = str;
        return byteString;
    }

    public static ByteString ofBytes(byte[] bArr) {
        ByteString empty = ByteString.EMPTY;
        int length = bArr.length;
        Bounds.checkOffsetAndCount(bArr.length, 0, length);
        // The whole array is copied, so later writes to the caller's array do not reach the
        // ByteString.
        return new ByteString(ArraysKt.copyOfRange(bArr, 0, length));
    }

    /**
     * The kind values acted on here are 9 and 19. The style constructor sets 11.
     */
    public CalendarItemStyle(int i) {
        this.kind = i;
    }

    public CalendarItemStyle(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int i, ShapeAppearanceModel shapeAppearanceModel, Rect rect) {
        this.kind = 11;
        Preconditions.checkNonNegative(rect.left);
        Preconditions.checkNonNegative(rect.top);
        Preconditions.checkNonNegative(rect.right);
        Preconditions.checkNonNegative(rect.bottom);
    }
}
