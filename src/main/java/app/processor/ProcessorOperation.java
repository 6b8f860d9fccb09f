/*
 * One step that modifies and returns a native processor configuration.
 */
package app.processor;

import com.pspdfkit.internal.jni.NativeProcessorConfiguration;

public interface ProcessorOperation {
    NativeProcessorConfiguration apply(NativeProcessorConfiguration nativeProcessorConfiguration);
}
