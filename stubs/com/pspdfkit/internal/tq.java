// Stand-in for PSPDFKit (com.pspdfkit.internal.tq): the renderer's background worker as the registry hands it out.
package com.pspdfkit.internal;

public interface tq {
}
