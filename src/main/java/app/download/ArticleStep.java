/*
 * Adds no state or behaviour to MediatorStep; Mediator.create puts one in every mediator it
 * builds.
 */
package app.download;

public final class ArticleStep extends MediatorStep {

    public ArticleStep() {
        super();
    }
}
