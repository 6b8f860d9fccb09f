/*
 * Enumerates the flag values that an annotation can carry, in declaration order.
 */
package annotation.model;

@SuppressWarnings("unused")
public enum AnnotationFlags {
    INVISIBLE,
    HIDDEN,
    PRINT,
    NOZOOM,
    NOROTATE,
    NOVIEW,
    READONLY,
    LOCKED,
    TOGGLENOVIEW,
    LOCKEDCONTENTS
}
