/*
 * A ConsentChoice holding one isPrivacyManager flag, with equality and hashing based on that flag
 * alone.
 */
package app.analytics2;

public final class AnyConsent extends ConsentChoice {

    public final boolean isPrivacyManager;

    public AnyConsent(boolean isPrivacyManager) {
        this.isPrivacyManager = isPrivacyManager;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnyConsent)) {
            return false;
        } else {
            AnyConsent that = (AnyConsent) other;
            return this.isPrivacyManager == that.isPrivacyManager;
        }
    }

    @Override
    public final int hashCode() {
        // Yields 1 for true and 0 for false, so equal instances always hash equally.
        int result = this.isPrivacyManager ? 1 : 0;
        if (result != 0) {
            result = 1;
        }
        return result;
    }

    @Override
    public final String toString() {
        // The string form starts with Any rather than the class name.
        return "Any(isPrivacyManager=" + this.isPrivacyManager + ')';
    }
}
