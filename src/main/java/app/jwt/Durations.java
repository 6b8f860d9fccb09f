/*
 * Precomputes two spans in seconds through TimeUnit: ONE_MINUTE_SECONDS is 60 and
 * FIFTY_MINUTES_SECONDS is 3000.
 */
package app.jwt;

import java.util.concurrent.TimeUnit;

public abstract class Durations {
	public static final long FIFTY_MINUTES_SECONDS;
	public static final long ONE_MINUTE_SECONDS;


	static {
		long oneMinuteSeconds = TimeUnit.MINUTES.toSeconds(1L);
		ONE_MINUTE_SECONDS = oneMinuteSeconds;
		FIFTY_MINUTES_SECONDS = TimeUnit.MINUTES.toSeconds(50L);
	}
}
