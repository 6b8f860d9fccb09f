package loading;

/**
 * Where a displayed image came from.
 */
public enum LoadSource {
    /**
     * The declaration order fixes ordinal(), so adding or moving a constant shifts the later
     * values.
     */
    NETWORK,
    DISC_CACHE,
    MEMORY_CACHE
}
