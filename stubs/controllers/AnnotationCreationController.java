// Stand-in for PSPDFKit (controllers.AnnotationCreationController): the controller type that mode listeners are handed; the renderer has no modes here.
package controllers;

public interface AnnotationCreationController {
}
