// Stand-in for PSPDFKit (controllers.AnnotationManager): where the mode listeners of a controller are registered.
package controllers;

public interface AnnotationManager {
    void removeOnAnnotationCreationModeSettingsChangeListener(Object listener);

    void removeOnAnnotationCreationModeChangeListener(Object listener);
}
