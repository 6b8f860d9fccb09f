/*
 * Choices for how annotation processing treats every annotation in a document.
 */
package app.processor;

public enum AnnotationAction {
    KEEP,
    FLATTEN,
    DELETE,
    PRINT
}
