/*
 * Removes a set of pages from the configuration after checking that every index is an existing
 * page.
 */
package app.processor;

import com.pspdfkit.internal.jni.NativeProcessorConfiguration;

import java.util.HashSet;
import java.util.Set;

public final class RemovePagesOperation implements ProcessorOperation {
    public final PdfProcessorBuilder processor;
    public final Set<Integer> pageIndices;

    public RemovePagesOperation(PdfProcessorBuilder pdfProcessorBuilder, HashSet pageIndices) {
        this.processor = pdfProcessorBuilder;
        this.pageIndices = pageIndices;
    }

    @Override // app.processor.ProcessorOperation
    public final NativeProcessorConfiguration apply(NativeProcessorConfiguration nativeProcessorConfiguration) {
        HashSet<Integer> pageSet;
        Set<Integer> indices = this.pageIndices;
        // All indices are checked before any removal, so one bad entry leaves the configuration
        // untouched; the valid range is 0 to page count minus 1, e.g. with 5 pages index 5 throws,
        // and a null entry also throws.
        for (Integer pageIndex : indices) {
            if (pageIndex == null || pageIndex.intValue() < 0 || pageIndex.intValue() >= nativeProcessorConfiguration.getPageCount()) {
                throw new IllegalArgumentException("Page index " + pageIndex + " isn't within existing page ranges!");
            }
        }
        // removePages takes a HashSet, so a set of another kind is copied into one first.
        if (indices instanceof HashSet) {
            pageSet = (HashSet<Integer>) indices;
        } else {
            HashSet<Integer> copy = new HashSet<>();
            for (Integer index : indices) {
                copy.add(index);
            }
            pageSet = copy;
        }
        nativeProcessorConfiguration.removePages(pageSet);
        return nativeProcessorConfiguration;
    }
}
