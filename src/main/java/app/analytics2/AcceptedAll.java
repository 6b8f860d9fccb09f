/*
 * A ConsentChoice carrying a single flag, isPrivacyManager; equality, hashing and the string form
 * all depend on that flag alone, so two instances with the same flag compare equal.
 */
package app.analytics2;

public final class AcceptedAll extends ConsentChoice {

    public final boolean isPrivacyManager;

    public AcceptedAll(boolean isPrivacyManager) {
        this.isPrivacyManager = isPrivacyManager;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AcceptedAll)) {
            return false;
        } else {
            AcceptedAll that = (AcceptedAll) other;
            return this.isPrivacyManager == that.isPrivacyManager;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when the flag is set and 0 when it is not; the check that follows leaves
        // that value unchanged.
        int result = this.isPrivacyManager ? 1 : 0;
        if (result != 0) {
            result = 1;
        }
        return result;
    }

    @Override
    public final String toString() {
        return "AcceptedAll(isPrivacyManager=" + this.isPrivacyManager + ')';
    }
}
