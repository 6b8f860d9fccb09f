// Stand-in for PSPDFKit (controllers.DocumentEditingController): the controller type that mode listeners are handed; the renderer has no modes here.
package controllers;

public interface DocumentEditingController {
}
