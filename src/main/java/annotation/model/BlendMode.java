package annotation.model;

/**
 * Represents the blend mode to apply to this annotation.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public enum BlendMode {
    /** Normal blend mode. */
    NORMAL,

    /**
     * Multiply blend mode.
     * The inputs are multiplied. (inputA x inputB=result)
     */
    MULTIPLY,

    /**
     * Screen blend mode.
     * The inputs are complemented and multiplied then complemented again.
     * (1 - ((1 - inputsA) x (1 - inputsB))
     */
    SCREEN,

    /**
     * Overlay blend mode.
     * The inputs are multiplied or screened, depending on the background color value.
     * Source colors overlay the background while preserving its highlights and shadows.
     */
    OVERLAY,

    /**
     * Darken blend mode.
     * Does a comparison of the inputs, and uses the darkest color as the output.
     */
    DARKEN,

    /**
     * Lighten blend mode.
     * Does a comparison of the inputs, and uses the lightest color as the output.
     */
    LIGHTEN,

    /**
     * Color Dodge blend mode.
     * Divides the background color by the complement of the source.
     * Source black produces the background color, while source white produces white.
     * The contrast of the background color is reduced to reflect source brightness.
     */
    COLOR_DODGE,

    /**
     * Color Burn blend mode.
     * The inverse of color dodge is color burn.
     * Color burn: Divides the complement of the background color by the source.
     * Source white produces the background color. Source black produces black.
     * The contrast of the background color is reduced to reflect source darkness.
     */
    COLOR_BURN,

    /**
     * Soft Light blend mode.
     * Multiplies or screens the colors, depending on the source color value.
     * The effect is similar to shining a diffused spotlight on the backdrop.
     */
    SOFT_LIGHT,

    /**
     * Hard Light blend mode.
     * Multiplies or screens the colors, depending on the source color value.
     * The effect is similar to shining a harsh spotlight on the backdrop.
     */
    HARD_LIGHT,

    /**
     * Difference blend mode.
     * Subtracts the darker of the two constituent colors from the lighter color.
     * Source white inverts the background color. Source black produces no change.
     */
    DIFFERENCE,

    /**
     * Exclusion blend mode.
     */
    EXCLUSION
}
