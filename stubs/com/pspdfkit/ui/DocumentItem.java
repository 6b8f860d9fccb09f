// Stand-in for PSPDFKit (com.pspdfkit.ui.DocumentItem): one document of the viewer's document list.
package com.pspdfkit.ui;

public class DocumentItem {
}
