/*
 * Distinguishes the plain, callout and typewriter variants of free-text annotations.
 */
package annotation.model;

@SuppressWarnings({"WeakerAccess", "unused"})
public enum FreeTextIntent {
    FREE_TEXT,
    FREE_TEXT_CALLOUT,
    FREE_TEXT_TYPE_WRITER,
}
