// Stand-in for PSPDFKit (sinks.ResultSink): takes a list of results.
package sinks;

import java.util.List;

public interface ResultSink {
    void deliver(List results);
}
