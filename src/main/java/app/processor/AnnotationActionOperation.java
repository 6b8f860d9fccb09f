/*
 * Applies one AnnotationAction to every annotation type when the processor configuration is built.
 */
package app.processor;

import com.pspdfkit.internal.jni.NativeAnnotationType;
import com.pspdfkit.internal.jni.NativeProcessorConfiguration;
import com.pspdfkit.internal.zg;

import java.util.ArrayList;
import java.util.Arrays;

public final class AnnotationActionOperation implements ProcessorOperation {
    public final AnnotationAction action;

    public AnnotationActionOperation(AnnotationAction annotationAction) {
        this.action = annotationAction;
    }

    @Override // app.processor.ProcessorOperation
    public final NativeProcessorConfiguration apply(NativeProcessorConfiguration nativeProcessorConfiguration) {
        // Passes all NativeAnnotationType constants in a fresh mutable list, so no type is
        // skipped, together with the action as converted by zg.a.
        nativeProcessorConfiguration.processAnnotationsWithOperation(new ArrayList<>(Arrays.asList(NativeAnnotationType.values())), zg.a(this.action));
        return nativeProcessorConfiguration;
    }
}
