package downloadfunctions;

import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.backend.model.root.PdfFileInfo;

import java.io.File;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Func1;

/**
 * Error recovery of the PDF download: logs the error and passes it on as a ModelException,
 * keeping the status code of one that already is.
 */
public final class DownloadErrorRecovery implements Func1<Throwable, Observable<ImmutablePair<PdfFileInfo, File>>> {

    /**
     * It is stateless, so the private constructor leaves this the only instance.
     */
    public static final DownloadErrorRecovery INSTANCE = new DownloadErrorRecovery();

    public static final Logger logger = LoggerFactory.getLogger(DownloadErrorRecovery.class);

    private DownloadErrorRecovery() {
    }

    @Override
    public Observable<ImmutablePair<PdfFileInfo, File>> call(final Throwable throwable) {
        // Only the message is logged, not the stack trace.
        logger.error("Downloading PDF failed: '{}'", throwable.getMessage());
        // This does not recover: it returns a failed Observable, so subscribers still get onError.
        return Observable.error(ModelException.build(throwable));
    }
}
