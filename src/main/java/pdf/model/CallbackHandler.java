/*
 * Packs many unrelated callbacks into one class, selected by the integer kind given at
 * construction. Each interface method switches on kind. Only the cases listed under a method act
 * as named, and every other kind falls to that method's default branch. So a caller must pair each
 * kind with the interface method it will actually invoke. For example, DocumentLoader uses kind 0
 * through apply. Kind also fixes the runtime type each method expects for its Object argument: a
 * Throwable, Boolean, Pair or Payload. A mismatched argument fails with ClassCastException at the
 * cast.
 */
package pdf.model;

import insets.InsetsListener;
import insets.ViewInsets;

import android.util.Pair;
import android.view.View;

import app.analytics.AnalyticsEventRelay;
import app.pagegrid.PageGridAdapter;

import callbacks.CompleteListener;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.ee;
import com.pspdfkit.internal.ld;
import com.pspdfkit.internal.qi;
import com.pspdfkit.utils.PdfLog;

import components.Lazy;
import components.Transformer;

import encoding.Encoder;

import events.Event;
import events.EventListener;

import executors.DefaultExecutor;

import functions.Consumer;
import functions.Mapper;

import payloads.Payload;

import registry.ComponentContainer;

import tasks.Continuation;
import tasks.Task;

import transport.TransportCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/** Shared callback implementation; {@link #kind} selects what each callback does. */
public final class CallbackHandler implements Mapper, Consumer, Transformer, EventListener, Continuation, TransportCallback, CompleteListener, InsetsListener {

    /**
     * Fixed for the lifetime of the instance, so one object always behaves as the same callback.
     * The constructor accepts any value.
     */
    final int kind;

    public CallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 1 to 4, 8, 9, 17, 18, 19 and the default branch cast obj to Throwable. Kinds 7 and
        // 10 expect a Boolean, and kind 16 expects a Pair.
        switch (this.kind) {
            case 1:
                PdfLog.e("PSPDFKit.ElectronicSignatureFragment", (Throwable) obj, "Failed to retrieve signatures from the signature storage.", new Object[0]);
                return;
            case 2:
                PdfLog.e("PSPDFKit.ElectronicSignatureFragment", (Throwable) obj, "Failed to add signature to the signature storage.", new Object[0]);
                return;
            case 3:
                PdfLog.e("PSPDFKit.SignaturePickerFragment", (Throwable) obj, "Failed to retrieve signatures from the signature storage.", new Object[0]);
                return;
            case 4:
                PdfLog.e("PSPDFKit.SignaturePickerFragment", (Throwable) obj, "Failed to add signature to the signature storage.", new Object[0]);
                return;
            case 7:
                // The Boolean picks the message suffix: true logs "Checkpoint was saved.", false
                // logs "Checkpoint not saved.".
                PdfLog.d("PSPDFKit.Checkpoint", "Checkpoint %s", ((Boolean) obj).booleanValue() ? "was saved." : "not saved.");
                return;
            case 8:
                PdfLog.e("PSPDFKit.Checkpoint", "Error when saving the checkpoint " + ((Throwable) obj).getMessage());
                return;


            case 9:
                PdfLog.e("PSPDFKit.Checkpoint", "Error when deleting checkpoint file." + ((Throwable) obj).getMessage());
                return;

            case 10:
                Boolean bool = (Boolean) obj;
                // True yields "Checkpoint file deleted." and false yields "Checkpoint file not
                // deleted.".
                PdfLog.d("PSPDFKit.Checkpoint", ee.a(new StringBuilder("Checkpoint file "), bool.booleanValue() ? "" : "not ", "deleted."));
                return;


            case 16:
                // The pair's first element holds the target through its field a, and the second
                // holds the new provider list.
                Pair pair = (Pair) obj;
                qi ref = (qi) pair.first;
                // When no target is held, the list is dropped and nothing is refreshed.
                if (ref.a != null) {
                    PageGridAdapter pageGridAdapter = (PageGridAdapter) ref.a;
                    List list = (List) pair.second;
                    cl.a(list, "drawableProviders", null);
                    ArrayList list2 = pageGridAdapter.annotationProviders;
                    // The adapter's existing list is cleared and refilled in place rather than
                    // replaced. Other code holding a reference to that list therefore sees the new
                    // contents.
                    list2.clear();
                    list2.addAll(list);
                    // Needed so the grid rebinds its rows after the provider list changed.
                    pageGridAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 17:
                PdfLog.e("PSPDFKit.StaticThumbnailBar", (Throwable) obj, "Failed to render thumbnail image!");
                return;
            case 18:
                PdfLog.e("PSPDFKit.ThumbnailGrid", (Throwable) obj, "Failed to render thumbnail image!");
                return;
            case 19:
                Throwable th = (Throwable) obj;
                AnalyticsEventRelay.Log log = AnalyticsEventRelay.log;
                log.d(th.getMessage());
                return;
            default:
                // Every kind without its own case, including 0, 5, 6 and 20, ends here and must
                // therefore be passed a Throwable.
                com.pspdfkit.internal.ui.c_2.p((Throwable) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 only narrows the type and returns the same object. DocumentLoader relies
                // on this in its map step.
                return (ld) obj;
            default:
                // Any other kind serializes the Payload with the messaging encoder into a fresh
                // in-memory buffer and returns its bytes.
                Payload payload = (Payload) obj;
                Encoder encoder = com.google.firebase.messaging.o_2.a;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(payload, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public final void onEvent(Event event) {
    }

    @Override
    public final Object create(ComponentContainer ComponentContainer) {
        switch (this.kind) {
            case 6:
                return FirebaseSessionsRegistrar.a(ComponentContainer);
            case 12:
                // Kinds 12, 13 and 14 each read a different ExecutorsRegistrar field and cast the
                // value to ScheduledExecutorService. The ComponentContainer argument is not used
                // in these cases.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 13:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 14:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 15:
                Lazy lazy = ExecutorsRegistrar.a;
                // Kind 15 returns the shared DefaultExecutor.INSTANCE regardless of the container.
                return DefaultExecutor.INSTANCE;
            default:
                // Kinds other than 6 and 12 to 15 build their component through
                // FirebaseMessagingRegistrar from the container.
                return FirebaseMessagingRegistrar.a(ComponentContainer);
        }
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            // The task is never read. Kind 20 always yields 403 and every other kind yields -1.
            case 20:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public final ViewInsets onApplyInsets(View view, ViewInsets windowInsets) {
        switch (this.kind) {
            // Each of kinds 25, 26 and 27 and the default branch hands the view and insets,
            // unchanged, to a different static method, and returns that method's result.
            case 25:
                return com.pspdfkit.internal.ui.c_2.A(view, windowInsets);
            case 26:
                return com.pspdfkit.internal.ui.c_2.E(view, windowInsets);
            case 27:
                return com.pspdfkit.internal.ui.c_2.w(view, windowInsets);
            default:
                return com.pspdfkit.internal.ui.c_2.F(view, windowInsets);
        }
    }
}
