// Stand-in for PSPDFKit (search.SearchResultCallback): told when a text search starts.
package search;

public interface SearchResultCallback {

    void onSearchStarted(String query);
}
