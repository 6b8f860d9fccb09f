/*
 * Collects ProcessorOperation steps for one source document and replays them on a new native
 * configuration. The constructor requires the library to be initialized and keeps a
 * CallbackAdapter over the source's native handle; build then creates a configuration from that
 * adapter's target and passes it through the operations list in insertion order.
 */
package app.processor;

import crashlytics.CallbackAdapter;

import com.pspdfkit.exceptions.PSPDFKitNotInitializedException;
import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.jni.NativeDocument;
import com.pspdfkit.internal.jni.NativeProcessorConfiguration;
import com.pspdfkit.internal.ld;

import pdf.model.DocumentSource;

import init.PdfInitializationCheck;

import java.util.ArrayList;
import java.util.Iterator;

import text.Texts;

/**
 * A builder that allows a set of modifications to be described and applied to a single
 * PDF document.
 */
public final class PdfProcessorBuilder {
    public final ArrayList<ProcessorOperation> operations = new ArrayList<>();
    public final CallbackAdapter nativeHolder;
    public final ld sourceDocument;

    public PdfProcessorBuilder(DocumentSource documentSource) {
        // Construction fails with PSPDFKitNotInitializedException before the source is even
        // checked, so initialization must come first.
        if (!PdfInitializationCheck.isInitialized()) {
            throw new PSPDFKitNotInitializedException("PSPDFKit must be initialized with the initialize() call before use of processor.");
        } else {
            cl.a(documentSource, "sourceDocument");
            this.sourceDocument = (ld) documentSource;
            this.nativeHolder = new CallbackAdapter(18, this.sourceDocument.i());
        }
    }

    public static void validateDestinationIndex(NativeProcessorConfiguration nativeProcessorConfiguration, int index) {
        // Accepts 0 through the page count inclusive: with 5 pages, 5 passes while 6 and -1 throw.
        if (index < 0 || index > nativeProcessorConfiguration.getPageCount()) {
            throw new IllegalArgumentException(Texts.surround(index, "Destination index ", " isn't within range!"));
        }
    }

    public static PdfProcessorBuilder forDocument(DocumentSource documentSource) {
        cl.a(documentSource, "sourceDocument", null);
        return new PdfProcessorBuilder(documentSource);
    }

    /**
     * Creates a native configuration using the {@link #nativeHolder} and applies all {@link ProcessorOperation}s
     * to it.
     *
     * @return A fully configured native configuration.
     */
    public final NativeProcessorConfiguration build() {
        // Each build call creates a fresh configuration, so calling it twice applies every
        // operation again to a new one rather than to earlier output.
        NativeProcessorConfiguration nativeProcessorConfiguration = NativeProcessorConfiguration.create((NativeDocument) this.nativeHolder.target);
        if (nativeProcessorConfiguration == null) {
            throw new NullPointerException("Mapped configuration may not be null!");
        } else {
            NativeProcessorConfiguration configuration = nativeProcessorConfiguration;
            Iterator<ProcessorOperation> iterator = this.operations.iterator();
            while (iterator.hasNext()) {
                ProcessorOperation internalProcessorOperation = iterator.next();
                // Each step gets the configuration returned by the previous one, so list order
                // decides, for example, which page a later index refers to after a removal.
                configuration = internalProcessorOperation.apply(configuration);
            }
            return configuration;
        }
    }
}
