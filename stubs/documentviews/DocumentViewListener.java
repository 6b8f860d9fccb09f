// Stand-in for PSPDFKit (documentviews.DocumentViewListener): told about changes of the page view.
package documentviews;

public interface DocumentViewListener {
}
