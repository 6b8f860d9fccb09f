/*
 * A java.util.Date whose value is fixed at construction: each of Date's setters is overridden to
 * throw IllegalAccessError, and toInstant is answered through the DesugarDate and TimeConversions
 * helpers instead of Date's own code.
 */
package app.model;

import j$.time.TimeConversions;
import j$.util.DateRetargetInterface;
import j$.util.DesugarDate;

import java.time.Instant;
import java.util.Date;

public final class ImmutableDate extends Date implements DateRetargetInterface {
    /**
     * This is the only place the millisecond value is given; to get a changeable date, copy this
     * value into a new Date.
     */
    public ImmutableDate(long dateMillis) {
        super(dateMillis);
    }

    /**
     * IllegalAccessError is an Error, not an Exception, so a catch of Exception around a setter
     * call will not stop it.
     */
    @Override
    public final void setDate(int day) {
        throw new IllegalAccessError("This Date is immutable, create a copy before changing it.");
    }

    @Override
    public final void setHours(int hours) {
        throw new IllegalAccessError("This Date is immutable, create a copy before changing it.");
    }

    @Override
    public final void setMinutes(int minutes) {
        throw new IllegalAccessError("This Date is immutable, create a copy before changing it.");
    }

    @Override
    public final void setMonth(int month) {
        throw new IllegalAccessError("This Date is immutable, create a copy before changing it.");
    }

    @Override
    public final void setSeconds(int seconds) {
        throw new IllegalAccessError("This Date is immutable, create a copy before changing it.");
    }

    @Override
    public final void setTime(long timeMillis) {
        throw new IllegalAccessError("This Date is immutable, create a copy before changing it.");
    }

    @Override
    public final void setYear(int year) {
        throw new IllegalAccessError("This Date is immutable, create a copy before changing it.");
    }

    /**
     * Builds a j$.time.Instant from this date through toInstant_2, then converts that to a
     * java.time.Instant.
     */
    @Override
    public final Instant toInstant() {
        return TimeConversions.convert(toInstant_2());
    }

    @Override // j$.util.DateRetargetInterface
    public final j$.time.Instant toInstant_2() {
        return DesugarDate.toInstant(this);
    }
}
