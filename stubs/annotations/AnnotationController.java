// Stand-in for PSPDFKit (annotations.AnnotationController): what every annotation creation or editing controller is.
package annotations;

public interface AnnotationController {
}
