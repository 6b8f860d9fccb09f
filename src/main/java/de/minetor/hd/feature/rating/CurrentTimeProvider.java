/*
 * Supplies the current time in milliseconds as a replaceable clock for RatingService.
 */
package de.minetor.hd.feature.rating;

public interface CurrentTimeProvider {
    long getCurrentTimeMillis();
}
