/*
 * Supplies values through invoke(), with kind picking one of twenty-one branches and target cast
 * to whatever that branch needs; a mismatched target fails with ClassCastException. Kind 0 gives
 * the cache directory that the file cache wraps in a lazy holder, and twelve kinds only build a
 * log message from target. The rest create an API service, guard file paths, build serialization
 * descriptors, or hand target back. Each call recomputes its value, so any caching is up to the
 * caller.
 */
package app.cache;

import B8.w_2;

import app.tracking.EmptyMarker;
import app.tracking.EmptyTrackingEvent;
import app.tracking.ResourcePair;
import app.tracking.RootEvent;
import app.tracking.RootState;

import app.consent.SourcepointConsentManager;
import app.consent.VendorPurposeApi;

import Y.F_2;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebViewClient;

import androidx.lifecycle.Z;
import androidx.lifecycle.k0_2;

import c9.c0_2;

import com.sourcepoint.cmplibrary.model.ConsentAction;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.tealium.library.r_2;

import app.auth.PurchaseResult;
import app.auth.WebEvent;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

/**
 * Zero-argument function shared by several callers; {@code kind} selects what is computed from {@code target}.
 */
public final class LazyProvider extends Lambda implements Function0 {

    public final int kind;
    public final Object target;

    public LazyProvider(final int kind, final Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case (0):
                // The directory is a subfolder named "content" under the application's cache
                // directory. The file cache computes it only once, through its lazy holder.
                return new File(((GsonFileCache) target).application.getCacheDir(), "content");
            case (1):
                // Message branches like this one concatenate target directly, so a null target
                // prints as "null".
                return "Could not read cached entry, deleting file: " + (File) target;
            case (2):
                return "Unhandled event: " + (ConsentAction) target;
            case (3):
                return "onConsentReady: " + (SPConsents) target;
            case (4):
                return"onConsentUIReady: " + (View) target;
            case (5):
                // The Retrofit instance comes from the target's own lazy value, and create builds
                // an implementation of VendorPurposeApi from it.
                Retrofit retrofit = (Retrofit) ((SourcepointConsentManager) target).defaultsLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(retrofit, "retrofit");
                return retrofit.create(VendorPurposeApi.class);
            case (6):
                File file = (File) ((F_2) target).a.invoke();
                String absolutePath = file.getAbsolutePath();
                // Registration is guarded by the shared lock F_2.k. The first request for an
                // absolute path adds it to F_2.j and returns the file, and any later request for
                // the same path throws IllegalStateException, since nothing in this branch removes
                // a path from the set.
                synchronized(F_2.k){
                    Set set = F_2.j;
                    if (!set.contains(absolutePath)) {
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "it");
                        set.add(absolutePath);
                        return file;
                    }
                    final StringBuilder sb = new StringBuilder("There are multiple DataStores active for the same file: ");
                    sb.append(file);
                    sb.append(". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                    String charSequence = sb.toString();
                    throw new IllegalStateException(charSequence.toString());
                }
            case (7):
                Y8.d_2 serializer = (Y8.d_2) this.target;
                final String name = "kotlinx.serialization.Polymorphic";
                // The polymorphic descriptor takes its element builder from a w_2 of kind 7 over
                // the serializer, and is then wrapped together with the serializer's context a.
                final a9.h descriptor = r_2.f(name, a9.c_2.b, new a9.g_2[0], new w_2(7, serializer));
                final H8.b_2 context = serializer.a;
                Intrinsics.checkNotNullParameter(context, "context");
                return new a9.b_2(descriptor, context);
            case (8):
                a9.h serialDescriptor = (a9.h) target;
                return c0_2.e(serialDescriptor, serialDescriptor.k);
            case (9):
                return Z.g((k0_2) target);
            case (10):
                File file1 = (File) ((Function0) target).invoke();
                Intrinsics.checkNotNullParameter(file1, "<this>");
                String fileName = file1.getName();
                Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                // substringAfterLast has an empty default, so "data.preferences_pb" passes, while
                // "data.json" and a name with no dot such as "data" both throw.
                if (Intrinsics.areEqual(kotlin.text.StringsKt.substringAfterLast(fileName, '.', ""), "preferences_pb")) {
                    return file1;
                }

                final StringBuilder sb = new StringBuilder("File extension for file: ");
                sb.append(file1);
                sb.append(" does not match required extension for Preferences file: preferences_pb");
                String string = sb.toString();
                throw new IllegalStateException(string.toString());
            case (11):
                return "onRootReloaded=" + (RootEvent) target;
            case (12):
                return "onRootReloaded=" + (RootState) target;
            case (13):
                return "onModelProgress=" + (EmptyTrackingEvent) target;
            case (14):
                return "onModelLoaded=" + (EmptyMarker) target;
            case (15):
                return "onModelError=" + (ResourcePair) target;
            case (16):
                return "Flow action: " + (PurchaseResult) target;
            case (17):
                return "flowEvent: " + (WebEvent) target;
            case (18):
                return "goBack -> restored client " + (WebViewClient) target;
            case(19):
                // The target is returned as given, with only a cast.
                return (CookieManager) target;
            default:
                // Every kind not listed above passes target as an object array and gets its iterator.
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) target);
        }
    }
}
