// Stand-in for PSPDFKit (controller.AnnotationToolVariant): the variant that goes with an annotation tool in the toolbar.
package controller;

public enum AnnotationToolVariant {
    DEFAULT
}
