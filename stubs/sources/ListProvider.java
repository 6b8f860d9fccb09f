// Stand-in for PSPDFKit (sources.ListProvider): hands out the sink its list results go to.
package sources;

public interface ListProvider {
    Object getSink();
}
