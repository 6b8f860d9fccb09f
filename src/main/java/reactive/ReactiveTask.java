package reactive;

/**
 * Work that an Rx source runs when it is subscribed.
 */
public abstract class ReactiveTask {

    /**
     * This takes no input and returns nothing, so results must go through fields or callbacks.
     */
    public abstract void execute();
}
