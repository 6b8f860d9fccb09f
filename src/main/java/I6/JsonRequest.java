package I6;

/**
 * A page script's request for JSON from a section page: the page index, the endpoint, the HTTP
 * method, the request body and the id that the answer is sent back under.
 */
public final class JsonRequest {
    public final int index;
    public final String url;
    public final String method;
    public final String body;
    public final String callback;

    /**
     * The strings are stored without checks and may be null.
     */
    public JsonRequest(int index, String url, String method, String body, String callback) {
        this.index = index;
        this.url = url;
        this.method = method;
        this.body = body;
        this.callback = callback;
    }
}
