package annotation.model;

/**
 * Annotation border style.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public enum BorderStyle {

    /** No border. */
    NONE,

    /** Solid border. */
    SOLID,

    /** Dashed border. */
    DASHED,

    /** Beveled border. */
    BEVELED,

    /** Inset border. */
    INSET,

    /** Underline border. */
    UNDERLINE,

    /** Unknown border style. */
    UNKNOWN
}
