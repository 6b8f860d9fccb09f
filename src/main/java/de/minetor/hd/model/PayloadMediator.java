package de.minetor.hd.model;

/**
 * Common methods for our model mediators
 */
public interface PayloadMediator extends MediatorLifecycle {
    boolean isInProgress();

    boolean isLoaded();

    /**
     * ModelMediator treats a null result as an app start count of 0.
     */
    MediatorPayload get();

    void set(MediatorPayload payload);
}
