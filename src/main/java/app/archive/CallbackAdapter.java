/*
 * One object serving as Rx mapper, Rx consumer and Braze value callback around a single
 * PurchaseCallback, with variant selecting the behaviour. accept and apply use different variant
 * numbers, so an instance is meaningful only for the interface its variant was built for. Any
 * unlisted variant falls to each method's default branch.
 */
package app.archive;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.braze.ui.inappmessage.jsinterface.InAppMessageUserJavascriptInterface;
import com.pspdfkit.internal.ui.dialog.signatures.ImageElectronicSignatureCanvasView;
import com.pspdfkit.internal.ui.dialog.signatures.TypingElectronicSignatureCanvasView;

import callbacks.CallbackDefaults;
import functions.PurchaseCallback;
import reactive.StreamSource;
import kotlin.jvm.internal.Intrinsics;
import rxfunctions.Consumer;
import rxfunctions.Mapper;

import io.reactivex.SingleSource;

public final class CallbackAdapter implements Mapper, Consumer, IValueCallback {
    public final int variant;
    public final PurchaseCallback function;

    public CallbackAdapter(int variant, PurchaseCallback function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public void accept(Object obj) {
        // Variants 4 to 8 choose a specific static helper; any other value, including the apply
        // variants, reaches the default helper.
        switch (this.variant) {
            case 4:
                com.pspdfkit.internal.ui.dialog.signatures.e_2.g(this.function, obj);
                return;
            case 5:
                com.pspdfkit.internal.ui.dialog.signatures.e_2.e(this.function, obj);
                return;
            case 6:
                com.pspdfkit.internal.ui.dialog.signatures.o_2.c(this.function, obj);
                return;
            case 7:
                com.pspdfkit.internal.ui.dialog.signatures.o_2.e(this.function, obj);
                return;
            case 8:
                com.pspdfkit.internal.views.annotations.e_2.d(this.function, obj);
                return;
            default:
                com.pspdfkit.internal.views.annotations.e_2.e(this.function, obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Variants 0, 1 and 11 and the default invoke the function directly and cast its result to
        // the stream type the caller expects; a result of another type throws ClassCastException.
        switch (this.variant) {
            case 0:
                // Fails before the call if function is null.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            case 2:
                return ImageElectronicSignatureCanvasView.i(this.function, obj);
            case 3:
                return TypingElectronicSignatureCanvasView.i(this.function, obj);
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (io.reactivex.ObservableSource) this.function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (StreamSource) this.function.invoke(obj);
        }
    }

    @Override
    public void onError() {
        // Delegates error handling to the shared default, passing this adapter.
        CallbackDefaults.handleError(this);
    }

    @Override
    public void onSuccess(Object obj) {
        // The value must be a BrazeUser or the cast throws.
        InAppMessageUserJavascriptInterface.Companion.a(this.function, (BrazeUser) obj);
    }
}
