// Stand-in for PSPDFKit (search.SearchHandler): the text search of a document; the plain renderer finds nothing.
package search;

import java.util.List;

public class SearchHandler {
    /** The state of the search; the plain renderer never starts one. */
    public static int state;

    public List results;
    public SearchResultCallback callback;

    public void resetSearch() {
        if (results != null) {
            results.clear();
        }
    }

    /** Refreshes the shown results. */
    public void update() {
    }
}
