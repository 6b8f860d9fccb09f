package common;

import app.task.StatusPendingResult;

/**
 * Told when a client's connection attempt failed, with its outcome.
 */
public interface ConnectionFailureListener {

    /**
     * Receives the outcome of the failed attempt.
     */
    void onConnectionFailed(StatusPendingResult result);
}
