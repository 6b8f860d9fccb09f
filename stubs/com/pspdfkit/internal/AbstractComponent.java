// Stand-in for PSPDFKit (com.pspdfkit.internal.AbstractComponent): the empty base of the viewer's components.
package com.pspdfkit.internal;

public abstract class AbstractComponent {
}
