/*
 * Records a color adjustment for one page of the configuration being built, limited to stroking
 * colors; PdfProcessorBuilder.build applies it in turn with the other queued operations.
 */
package app.processor;

import com.pspdfkit.internal.jni.NativePageColorOptions;
import com.pspdfkit.internal.jni.NativeProcessorConfiguration;

import java.util.EnumSet;

public final class AdjustPageColorsOperation implements ProcessorOperation {
    public final int colorMode;
    public final PdfProcessorBuilder processor;
    public final int pageIndex;

    public AdjustPageColorsOperation(PdfProcessorBuilder pdfProcessorBuilder, int pageIndex, int colorMode) {
        this.processor = pdfProcessorBuilder;
        this.pageIndex = pageIndex;
        this.colorMode = colorMode;
    }

    @Override // app.processor.ProcessorOperation
    public final NativeProcessorConfiguration apply(NativeProcessorConfiguration nativeProcessorConfiguration) {
        // Throws IllegalArgumentException before anything changes when the page index is below 0
        // or above the page count.
        PdfProcessorBuilder.validateDestinationIndex(nativeProcessorConfiguration, this.pageIndex);
        nativeProcessorConfiguration.adjustPageColors(this.pageIndex, this.colorMode, EnumSet.of(NativePageColorOptions.STROKING));
        return nativeProcessorConfiguration;
    }
}
