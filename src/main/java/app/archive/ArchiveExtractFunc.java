/*
 * Holds five untyped fields that each method casts to the types it needs, so the constructor used
 * decides which method and branch can run. call extracts a downloaded archive into a target
 * directory, deletes the archive and validates the directory with a TrackingAction. It returns an
 * Observable of either the result or an error. Kind 0 wraps the directory with
 * ArchiveDownloader.wrapArchive; every other kind emits a Triple of issue, section and directory.
 * g reads the same fields as two i2.h values, a Date, a Map and a V3.i_2 handler, and returns one
 * i2.p built from them.
 */
package app.archive;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;

import app.rx.RxHelpers;
import app.tracking.TrackingAction;
import de.minetor.hd.common.Utils;
import app.util.Triple;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class ArchiveExtractFunc implements Func1, i2.a_2 {

    public final Object issue;

    public final Object section;
    public final int kind;
    public final Object validator;
    public final Object first;
    public final Object second;

    /**
     * Sets kind 1, which call handles in its default branch. The parameters land in differently
     * named fields: the archive File in issue, the target directory in section, the TrackingAction
     * in validator, the Issue in first and the Section in second.
     */
    public ArchiveExtractFunc(File first, File second, TrackingAction issue, Issue section, Section validator) {
        this.kind = 1;
        this.issue = first;
        this.section = second;
        this.validator = issue;
        this.first = section;
        this.second = validator;
    }

    /**
     * Extracts the archive, removes it and validates the extracted directory.
     *
     * @return the result of {@link RxHelpers#errorObservable(String)} if the archive could not be
     * deleted or the extracted directory is not valid, an error {@link Observable} if the
     * extraction failed, otherwise the extracted content
     */
    @Override
    public Object call(Object path) {
        // Only kind 0 takes the first branch; kind 1 from the five-argument constructor, and any
        // other value, uses default.
        switch (this.kind) {
            case 0: {
                File first = (File) this.issue;
                File second = (File) this.section;
                ArchiveDownloader source = (ArchiveDownloader) this.first;
                try {
                    Utils.Archive.extract(first, second);
                } catch (IOException e) {
                    String message = e.getMessage();
                    // Logs before converting the IOException; the default branch converts it
                    // without logging.
                    ArchiveDownloader.logger.x(
                            e, message, "Error extracting file: {}");
                    return Observable.error(ArchiveException.extractionError(e));
                }

                String string = "Deleting archive file failed";

                // Validation runs only after the archive is deleted. If delete returns false, the
                // result is the deletion error even though extraction succeeded.
                if (first.delete()) {

                    boolean valid = ((TrackingAction) this.validator).matches(second);

                    if (valid) {
                        // Observable.just evaluates wrapArchive at once on the calling thread;
                        // subscribeOn moves only the emission onto a new thread.
                        return Observable.just(source.wrapArchive(this.second, second))
                                .subscribeOn(Schedulers.newThread());
                    }

                    string = "Problems with extracted directory found";

                }

                return RxHelpers.errorObservable(string);
            }

            default: {
                final File archivePath = (File) this.issue;
                final File saveDestination = (File) this.section;
                final TrackingAction validator = (TrackingAction) this.validator;
                Issue targetIssue = (Issue) this.first;
                final Section targetSection = (Section) this.second;

                try {
                    Utils.Archive.extract(archivePath, saveDestination);
                } catch (final IOException e) {
                    return Observable.error(ArchiveException.extractionError(e));
                }

                String string = "Deleting archive file failed";

                // Same order as kind 0: a failed delete skips validation and keeps the deletion
                // message.
                if (archivePath.delete()) {
                    final boolean valid = validator.matches(saveDestination);

                    if (!valid) {
                        string = "Problems with extracted directory found";
                    }

                    // Emits one Triple of the issue, the section and the extracted directory, on a
                    // new thread.
                    if (valid) {
                        return Observable
                                .just(new Triple(targetIssue, targetSection, saveDestination))
                                .subscribeOn(Schedulers.newThread());
                    }
                }

                return RxHelpers.errorObservable(string);
            }
        }
    }

    /**
     * Reads first as the handler, issue as the installation ID task, section as the token task,
     * validator as the creation Date and second as the custom headers, in the six-argument
     * constructor's order. When either task's k() is false, the result is H9.a_2.q of a U3.c_2
     * carrying that task's h() and a message naming the ID or auth token step. Only when both pass
     * are the ID and the token result's a field passed to handler.a. A nonzero response.a returns
     * through H9.a_2.r. Zero chains two steps on storage.a and a final one on handler.c. A thrown
     * U3.d_2 becomes the result instead of propagating.
     */
    @Override
    public Object g(i2.h installationsTaskResult) {
        Date creationTime = (Date) this.validator;
        final Map customHeaders = (Map) this.second;
        final V3.i_2 handler = (V3.i_2) this.first;

        i2.h installationIdTask = (i2.h) this.issue;
        i2.p finalTask;
        if (!installationIdTask.k()) {
            finalTask = H9.a_2.q(
                    new U3.c_2("Firebase Installations failed to get installation ID for fetch.",
                            installationIdTask.h()));
        } else {
            i2.h installationsTask = (i2.h) this.section;
            if (!installationsTask.k()) {
                finalTask = H9.a_2.q(
                        new U3.c_2("Firebase Installations failed to get installation auth token for fetch.",
                                installationsTask.h()));
            } else {
                String installationId = (String) installationIdTask.i();
                String authToken = ((z3.a_2) installationsTask.i()).a;
                try {
                    V3.h response = handler.a(installationId, authToken, creationTime, customHeaders);
                    if (response.a != 0) {
                        finalTask = H9.a_2.r(response);
                    } else {
                        V3.e_2 storage = handler.e;
                        V3.g_2 fetched = response.b;
                        V3.c_2 storeCall = new V3.c_2(0, storage, fetched);
                        Executor executor = storage.a;
                        finalTask = H9.a_2.i(executor, storeCall)
                                .m(executor, new V3.d_2(storage, fetched))
                                .m(handler.c, new A1.h(22, response));
                    }
                } catch (U3.d_2 fetchException) {
                    finalTask = H9.a_2.q(fetchException);
                }
            }
        }

        return finalTask;
    }

    /**
     * Generic form: kind is stored as given, and the arguments fill first, issue, section,
     * validator and second in that order, whatever their parameter names suggest.
     */
    public ArchiveExtractFunc(Object source, Object type, Object validateExtractedContent, Object onSuccess, Object onError, int kind) {
        this.kind = kind;
        this.first = source;
        this.issue = type;
        this.section = validateExtractedContent;
        this.validator = onSuccess;
        this.second = onError;
    }
}
