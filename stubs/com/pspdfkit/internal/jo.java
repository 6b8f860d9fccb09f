// Stand-in for PSPDFKit (com.pspdfkit.internal.jo): marks a listener of the selected item of a list.
package com.pspdfkit.internal;

public interface jo {
}
