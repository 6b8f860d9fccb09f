package priority;

/**
 * How urgently a scheduled upload runs.
 */
public enum Priority {
    /**
     * The constants are declared out of urgency order, so ordinal() does not rank urgency.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
