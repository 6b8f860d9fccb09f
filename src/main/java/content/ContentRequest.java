package content;

/**
 * A request for content: two names and a path, two numbers, a key and two flags, in parcel order.
 */
public final class ContentRequest {
    public final String first;
    public final String second;
    public final int number1;
    public final int number2;
    public final String key;
    public final boolean flag1;
    public final boolean flag2;

    /**
     * The arguments follow the field and parcel order. Several share a type, so swapped arguments
     * still compile.
     */
    public ContentRequest(final String first, final String second, final int number1, final int number2,
            final String key, final boolean flag1, final boolean flag2) {
        this.first = first;
        this.second = second;
        this.number1 = number1;
        this.number2 = number2;
        this.key = key;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }
}
