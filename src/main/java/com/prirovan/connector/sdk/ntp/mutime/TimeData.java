/*
 * Holds one immutable NTP measurement, built directly or through Builder. Ntp keeps the
 * measurement with the smallest absolute roundTripDelay, and MuTime.now adds uptimeOffset to the
 * current uptime, so an uptime of 5,000 ms and an offset of 1,000,000 ms give 1,005,000 ms.
 */
package com.prirovan.connector.sdk.ntp.mutime;

/**
 * One NTP measurement: the true time is the device clock plus systemClockOffset, or the uptime
 * (SystemClock.elapsedRealtime) plus uptimeOffset.
 */
public final class TimeData {
    public final long systemClockOffset;
    public final long uptimeOffset;
    public final long roundTripDelay;

    public TimeData(long systemClockOffset, long uptimeOffset, long roundTripDelay) {
        this.systemClockOffset = systemClockOffset;
        this.uptimeOffset = uptimeOffset;
        this.roundTripDelay = roundTripDelay;
    }

    public static final class Builder {
        private long systemClockOffset;
        private long uptimeOffset;
        private long roundTripDelay;

        public Builder() {
        }

        /**
         * Copies all three values, so one can be changed without touching the source measurement.
         */
        public Builder(TimeData timeData) {
            this.systemClockOffset = timeData.systemClockOffset;
            this.uptimeOffset = timeData.uptimeOffset;
            this.roundTripDelay = timeData.roundTripDelay;
        }

        public Builder systemClockOffset(long systemClockOffset) {
            this.systemClockOffset = systemClockOffset;
            return this;
        }

        public Builder uptimeOffset(long uptimeOffset) {
            this.uptimeOffset = uptimeOffset;
            return this;
        }

        public Builder roundTripDelay(long roundTripDelay) {
            this.roundTripDelay = roundTripDelay;
            return this;
        }

        /**
         * Fields never set stay 0, so an empty Builder yields a measurement with no offset and no
         * delay.
         */
        public TimeData build() {
            return new TimeData(systemClockOffset, uptimeOffset, roundTripDelay);
        }
    }
}
