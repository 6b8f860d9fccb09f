// Stand-in for PSPDFKit (com.pspdfkit.internal.yr): writes a sound annotation's audio. Documents here carry no sound,
// so nothing is written.
package com.pspdfkit.internal;

import java.io.IOException;
import java.io.OutputStream;

public final class yr {
    private yr() {
    }

    /** The audio writer of an annotation. */
    public static final class a_2 {
        public final Object annotation;

        private a_2(Object annotation) {
            this.annotation = annotation;
        }

        public static a_2 a(Object annotation) {
            return new a_2(annotation);
        }

        /** Writes the audio to the stream. */
        public void a(OutputStream output) throws IOException {
            output.flush();
        }
    }
}
