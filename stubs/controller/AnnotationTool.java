// Stand-in for PSPDFKit (controller.AnnotationTool): the annotation tools of the viewer's toolbar.
package controller;

public enum AnnotationTool {
    NONE,
    INSTANT_COMMENT_MARKER,
    INSTANT_HIGHLIGHT_COMMENT
}
