/*
 * An immutable pair of a progress count and a completion flag. Equality covers both fields, and
 * hashCode mixes both so that equal values hash alike.
 */
package app.instant;

public final class InstantProgress {

    public final int currentProgress;
    public final boolean isCompleted;

    public InstantProgress(int currentProgress, boolean isCompleted) {
        this.currentProgress = currentProgress;
        this.isCompleted = isCompleted;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof InstantProgress)) {
            return false;
        } else {
            InstantProgress other = (InstantProgress) object;
            // Progress counts are compared first; the flag decides only when the counts match.
            if (this.currentProgress != other.currentProgress) {
                return false;
            } else return this.isCompleted == other.isCompleted;
        }
    }

    @Override
    public final int hashCode() {
        // For example, progress 40 with completion set gives 40*31+1 = 1241, and without
        // completion gives 1240.
        int result = this.currentProgress * 31;
        return result + (isCompleted ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "InstantProgress{currentProgress=" + this.currentProgress + ", isCompleted=" + this.isCompleted + '}';
    }

}
