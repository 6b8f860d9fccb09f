/*
 * Native processor callback that never cancels, ignores progress and completion, and only logs
 * errors as warnings under the PSPDFKit.PdfProcessor tag.
 */
package app.processor;

import com.pspdfkit.internal.jni.NativeProcessorDelegate;
import com.pspdfkit.internal.jni.NativeProcessorErrorType;
import com.pspdfkit.utils.PdfLog;

public final class PdfProcessorDelegate extends NativeProcessorDelegate {
    @Override // com.pspdfkit.internal.jni.NativeProcessorDelegate
    public final boolean isCanceled() {
        return false;
    }

    public PdfProcessorDelegate() {
    }

    @Override // com.pspdfkit.internal.jni.NativeProcessorDelegate
    public final void progress(int current, int total) {
    }

    @Override // com.pspdfkit.internal.jni.NativeProcessorDelegate
    public final void error(NativeProcessorErrorType nativeProcessorErrorType, String message) {
        // Nothing is thrown or stored beyond this warning, so from this class the error is visible
        // only in the log.
        PdfLog.w("PSPDFKit.PdfProcessor", "Error while processing document [" + nativeProcessorErrorType.toString() + "] " + message, new Object[0]);
    }

    @Override // com.pspdfkit.internal.jni.NativeProcessorDelegate
    public final void completion(boolean success, String message) {
    }
}
