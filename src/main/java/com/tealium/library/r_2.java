package com.tealium.library;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import app.tracking.PublicationIssueEvent;

import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.IssueState;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.common.Utils;

import io.reactivex.plugins.RxJavaPlugins;

import org.apache.commons.lang3.tuple.ImmutablePair;

import app.util.Pair2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Static helpers of the app: l builds the image loader's task executors, E hands an error to the
 * Rx error handler.
 */
public final class r_2 {

    private r_2() {
    }

    /**
     * processingType 1 takes tasks first in, first out, 2 last in, first out.
     */
    public static Executor l(final int threadPoolSize, final int threadPriority, final int processingType) {
        // Any value other than 2, including 0 and 1, gives first in, first out.
        final QueueProcessingType type = processingType == 2 ? QueueProcessingType.LIFO : QueueProcessingType.FIFO;
        return DefaultConfigurationFactory.createExecutor(threadPoolSize, threadPriority, type);
    }

    public static void E(final Throwable throwable) {
        // With no handler set, RxJava passes the error to the thread's uncaught exception handler.
        RxJavaPlugins.onError(throwable);
    }

    /**
     * The state of the current issue against the newest issue of the root: a different newest
     * issue is new, the same one modified later is an update, anything else is up to date.
     */
    public static PublicationIssueEvent m(final Root root, final Publication publication, final IssueInfo issueInfo) {
        final ImmutablePair<Publication, IssueInfo> newest = Utils.Model.getNewest(root);
        // When the root has no newest issue, the current issue is reported up to date as it
        // stands.
        if (newest == null) {
            return new PublicationIssueEvent(root, publication, issueInfo, IssueState.UP_TO_DATE);
        }
        // issueInfo must not be null. The newest issue's id must not be null either, since equals
        // is called on it.
        if (!newest.right.id.equals(issueInfo.id)) {
            // New and update events carry the newest publication and issue, not the ones passed
            // in.
            return new PublicationIssueEvent(root, newest.left, newest.right, IssueState.NEW_AVAILABLE);
        }
        // Only a strictly later date counts as an update; an equal date is up to date.
        if (newest.right.lastModifiedDate.after(issueInfo.lastModifiedDate)) {
            return new PublicationIssueEvent(root, newest.left, newest.right, IssueState.UPDATE_AVAILABLE);
        }
        return new PublicationIssueEvent(root, publication, issueInfo, IssueState.UP_TO_DATE);
    }

    /**
     * The newest issue of the root with its publication, or null when the root has none.
     */
    public static Pair2 v(final Root root) {
        final ImmutablePair<Publication, IssueInfo> newest = Utils.Model.getNewest(root);
        // Pair2 holds the publication first, the issue second.
        return newest == null ? null : new Pair2(newest.left, newest.right);
    }

    /**
     * Every issue of the root with its publication, in publication order, then issue order.
     */
    public static List u(final Root root) {
        final List<ImmutablePair<Publication, IssueInfo>> list = Utils.Model.getList(root);
        final List pairs = new ArrayList<>();
        // A null list gives an empty list rather than null.
        if (list != null) {
            for (ImmutablePair<Publication, IssueInfo> pair : list) {
                pairs.add(new Pair2(pair.left, pair.right));
            }
        }
        return pairs;
    }

    /**
     * Builds a descriptor: the builder action adds the elements, the type parameters are kept.
     */
    public static a9.h f(final String serialName, final a9.c_2 kind, final a9.g_2[] typeParameters, final kotlin.jvm.functions.Function1 builderAction) {
        final a9.a_2 builder = new a9.a_2(serialName);
        // The action must run before c and d are read, so what it adds reaches the descriptor.
        builderAction.invoke(builder);
        return new a9.h(serialName, kind, builder.c, builder.d, typeParameters);
    }
}
