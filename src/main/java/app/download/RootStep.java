/*
 * Empty MediatorStep subclass that Mediator.getRootStep finds by its exact class.
 */
package app.download;

public final class RootStep extends MediatorStep {
}
