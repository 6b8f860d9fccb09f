// Stand-in for PSPDFKit (com.pspdfkit.internal.we): the viewer's listener list, safe to change while it is walked.
package com.pspdfkit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

public class we<T> extends CopyOnWriteArrayList<T> {
}
