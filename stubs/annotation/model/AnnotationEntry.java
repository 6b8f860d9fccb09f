// Stand-in for PSPDFKit (annotation.model.AnnotationEntry): one entry of an annotation list.
package annotation.model;

public class AnnotationEntry {
}
