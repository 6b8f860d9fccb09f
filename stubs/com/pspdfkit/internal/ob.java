// Stand-in for PSPDFKit (com.pspdfkit.internal.ob): a value the renderer passes through unchanged.
package com.pspdfkit.internal;

public class ob {
}
