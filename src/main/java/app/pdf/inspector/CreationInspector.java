/*
 * Marker type for the creation-side controller; it adds nothing to AnnotationController.
 */
package app.pdf.inspector;

import annotations.AnnotationController;

public interface CreationInspector extends AnnotationController {
}
