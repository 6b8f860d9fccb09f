// Stand-in for PSPDFKit (app.query.SearchRequest): a text search asked for.
package app.query;

public final class SearchRequest {
    public final String query;

    public SearchRequest(String query) {
        this.query = query;
    }
}
