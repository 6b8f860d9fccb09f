package annotation.model;

/**
 * Border effects that can be applied on top of a border style.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public enum BorderEffect {

    /** No effect. */
    NO_EFFECT,

    /**
     * Apply a Cloudy effect to the annotation.
     * This border effect makes the annotation border have a cloudy outline.
     */
    CLOUDY,
}
