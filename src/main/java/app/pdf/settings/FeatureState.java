/*
 * Three feature states, in ordinal order: disabled, read-only and enabled.
 */
package app.pdf.settings;

public enum FeatureState {
   DISABLED,
   READ_ONLY,
   ENABLED
}
