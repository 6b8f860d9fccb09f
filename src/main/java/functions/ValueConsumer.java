package functions;

/**
 * Receives one value; the merged classes that implement it switch on their kind.
 */
public interface ValueConsumer {

    /**
     * Each implementation's kind decides what the value must be.
     */
    void accept(Object value);
}
