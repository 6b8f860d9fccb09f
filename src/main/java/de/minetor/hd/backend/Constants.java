/*
 * Holds shared network and cache settings; the two expiry values work out to 1000×60×60 =
 * 3,600,000 and 1000×60×10 = 600,000.
 */
package de.minetor.hd.backend;

import java.util.concurrent.TimeUnit;

public interface Constants {
  long CONNECT_TIMEOUT = 300L;
  long WRITE_TIMEOUT = 300L;
  long READ_TIMEOUT = 300L;
  TimeUnit TIME_UNIT = TimeUnit.SECONDS;
  long SPICE_CACHE_EXPIRATION_RELEASE = 1000L * 60 * 60;
  long SPICE_CACHE_EXPIRATION_DEBUG = 1000L * 60 * 10;
  int SPICE_THREAD_COUNT = 5;
}
