/*
 * Marker type for the editing-side controller; it adds nothing to AnnotationController.
 */
package app.pdf.inspector;

import annotations.AnnotationController;

public interface EditingInspector extends AnnotationController {
}
