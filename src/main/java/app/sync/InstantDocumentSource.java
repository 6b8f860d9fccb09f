/*
 * Extends a document source with syncing: annotations sync asynchronously as a stream, listeners
 * can be registered, callers can tune when local changes are sent and whether server changes are
 * followed, and connectivity changes can be reported in.
 */
package app.sync;

import pdf.model.DocumentSource;

import io.reactivex.Flowable;

import comment.events.CommentEventSource;

import app.instant.InstantClient;
import app.instant.InstantDocumentProgress;

import app.listeners.InstantDocumentListener;

public interface InstantDocumentSource extends DocumentSource {
    InstantClient getInstantClient();

    Flowable syncAnnotationsAsync();

    void addInstantDocumentListener(InstantDocumentListener instantDocumentListener);

    void removeInstantDocumentListener(InstantDocumentListener instantDocumentListener);

    void setDelayForSyncingLocalChanges(long delay);

    void setListenToServerChanges(boolean listen);

    InstantDocumentProgress getInstantDocumentDescriptor();

    CommentEventSource getAnnotationProvider();

    void notifyConnectivityChanged(boolean connected);
}
