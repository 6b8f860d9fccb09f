// Stand-in for PSPDFKit's annotation creator listener (renamed com.pspdfkit.ui.b_2).
package com.pspdfkit.ui;

public interface b_2 {

    void onAbort();

    void onAnnotationCreatorSet(String annotationCreator);
}
