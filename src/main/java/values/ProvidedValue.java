package values;

/**
 * A value a provider makes anew on each request; {@code kind} tells which.
 */
public final class ProvidedValue {
    /**
     * Fixed at construction; the provider decides what each kind means.
     */
    public final int kind;

    public ProvidedValue(int kind) {
        this.kind = kind;
    }
}
