/*
 * Value object for a section group index and a callback method name; equals, hashCode and toString
 * are all built from both fields.
 */
package app.tracking;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherLocationPermissionMissingEvent {
    public final int sectionGroupIndex;
    public final String callbackMethodName;

    public WeatherLocationPermissionMissingEvent(int sectionGroupIndex, String callbackMethodName) {
        // A null name is rejected here with an exception. hashCode relies on this, since it calls
        // hashCode on the name without a check.
        Intrinsics.checkNotNullParameter(callbackMethodName, "callbackMethodName");
        this.sectionGroupIndex = sectionGroupIndex;
        this.callbackMethodName = callbackMethodName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherLocationPermissionMissingEvent)) {
            return false;
        }
        WeatherLocationPermissionMissingEvent other = (WeatherLocationPermissionMissingEvent) obj;
        if (this.sectionGroupIndex != other.sectionGroupIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callbackMethodName, other.callbackMethodName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: index 2 and name "a" give 97 + 2 * 31 = 159; the sum wraps on int overflow.
        return this.callbackMethodName.hashCode() + (this.sectionGroupIndex * 31);
    }

    @Override
    public final String toString() {
        return "WeatherLocationPermissionMissingEvent(sectionGroupIndex=" + this.sectionGroupIndex + ", callbackMethodName=" + this.callbackMethodName + ")";
    }
}
