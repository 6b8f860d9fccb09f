/*
 * Merges a page from another content source onto a destination page of the configuration, using
 * the source's own page index, its transform and a chosen blend mode.
 */
package app.processor;

import android.graphics.Matrix;

import annotation.model.BlendMode;

import com.pspdfkit.internal.jni.NativeBlendMode;
import com.pspdfkit.internal.jni.NativeItemZPosition;
import com.pspdfkit.internal.jni.NativeProcessorConfiguration;

import content.PageContentSource;

public final class MergeContentOperation implements ProcessorOperation {
    public final BlendMode blendMode;
    public final PageContentSource contentSource;
    public final PdfProcessorBuilder processor;
    public final int pageIndex;

    public MergeContentOperation(PdfProcessorBuilder pdfProcessorBuilder, int pageIndex, PageContentSource pageContentSource, BlendMode blendMode) {
        this.processor = pdfProcessorBuilder;
        this.pageIndex = pageIndex;
        this.contentSource = pageContentSource;
        this.blendMode = blendMode;
    }

    @Override // app.processor.ProcessorOperation
    public final NativeProcessorConfiguration apply(NativeProcessorConfiguration nativeProcessorConfiguration) {
        PdfProcessorBuilder.validateDestinationIndex(nativeProcessorConfiguration, this.pageIndex);
        // The native blend mode is picked by position, so BlendMode and NativeBlendMode must
        // declare their constants in the same order; a BlendMode ordinal past the end of the
        // native list throws ArrayIndexOutOfBoundsException. The z position is always the first
        // NativeItemZPosition constant.
        nativeProcessorConfiguration.mergeAutoRotatedContentFromDataDescriptor(this.pageIndex, this.contentSource.toDataDescriptor(), this.contentSource.pageIndex, NativeItemZPosition.values()[0], (Matrix) this.contentSource.transform, NativeBlendMode.values()[this.blendMode.ordinal()]);
        return nativeProcessorConfiguration;
    }
}
