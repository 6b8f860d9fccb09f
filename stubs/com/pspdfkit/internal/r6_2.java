// Stand-in for PSPDFKit (com.pspdfkit.internal.r6_2): the state of the new-page dialog handed to its listeners.
package com.pspdfkit.internal;

public class r6_2 {
}
