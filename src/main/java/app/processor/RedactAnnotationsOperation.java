/*
 * Applies the redaction annotations on every page of the configuration.
 */
package app.processor;

import com.pspdfkit.internal.jni.NativeProcessorConfiguration;

public final class RedactAnnotationsOperation implements ProcessorOperation {
    public RedactAnnotationsOperation() {
    }

    @Override // app.processor.ProcessorOperation
    public final NativeProcessorConfiguration apply(NativeProcessorConfiguration nativeProcessorConfiguration) {
        // The page count is read on each pass; a document with no pages does nothing.
        for (int i = 0; i < nativeProcessorConfiguration.getPageCount(); i++) {
            nativeProcessorConfiguration.applyRedactAnnotations(i);
        }
        return nativeProcessorConfiguration;
    }
}
