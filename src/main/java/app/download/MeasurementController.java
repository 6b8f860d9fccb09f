package app.download;

import de.minetor.hd.backend.model.root.IssueInfo;

/**
 * Step whose value is the loaded issue; it also keeps the issue info that the issue came from.
 */
public final class MeasurementController extends MediatorStep {

    public IssueInfo issueInfo;

    @Override
    public final void reset() {
        // Clears the issue info together with the inherited state and value.
        super.reset();
        issueInfo = null;
    }
}
