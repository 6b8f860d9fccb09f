/*
 * Relative z-order steps accepted by AnnotationProvider.moveAnnotationAsync.
 */
package annotation.model;

@SuppressWarnings({"WeakerAccess", "unused"})
public enum ZOrderOperation {
    MOVE_TO_FRONT,
    MOVE_FORWARD,
    MOVE_BACKWARD,
    MOVE_TO_BACK
}
