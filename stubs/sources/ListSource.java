// Stand-in for PSPDFKit (sources.ListSource): a list source and the sink its results go to.
package sources;

public class ListSource {
    public Object sink;
}
