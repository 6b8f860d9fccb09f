/*
 * Success variant of SessionResult, holding a value of type T, with null-safe equality and
 * hashing.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class OkResult<T, E> implements SessionResult<T, E> {
    public final T value;

    public OkResult(T value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OkResult)) {
            return false;
        } else {
            OkResult that = (OkResult)other;
            // Two instances are equal when areEqual holds for their values, including when both
            // values are null.
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        Object value = this.value;
        int result;
        // A null value hashes to 0, so Ok(null) and an Ok whose value hashes to 0 collide in
        // hashing. equals still tells them apart.
        if (value == null) {
            result = 0;
        } else {
            result = value.hashCode();
        }

        return result;
    }

    public String toString() {
        // The label is "Ok", which pairs with ErrorResult's "Error" form.
        return "Ok(value=" + this.value + ")";
    }
}
