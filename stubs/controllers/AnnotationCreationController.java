// Stand-in for PSPDFKit (controllers.AnnotationCreationController): the controller type that mode listeners are handed; the renderer has no modes here.
package controllers;

import android.os.Parcelable;

import controller.AnnotationTool;
import controller.AnnotationToolVariant;
import preferences.AnnotationPreferences;

public interface AnnotationCreationController {
    AnnotationTool getActiveAnnotationTool();

    AnnotationToolVariant getActiveAnnotationToolVariant();

    void changeAnnotationCreationMode(AnnotationTool tool, AnnotationToolVariant variant);

    int getColor();

    float getThickness();

    boolean shouldDisplayPicker();

    void toggleAnnotationInspector();

    void exitActiveMode();

    AnnotationPreferences getAnnotationPreferences();

    /** The viewer's configuration (a PdfConfiguration). */
    Parcelable getConfiguration();

    AnnotationManager getAnnotationManager();
}
