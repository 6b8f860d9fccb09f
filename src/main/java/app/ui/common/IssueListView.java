/*
 * Fills two roles through Object-typed fields. The constructor that takes a Context inflates the
 * issue layout, sets up its RecyclerView with a vertical layout manager and an IssueListAdapter
 * built from the Root. The adapter and its holders read context and epapersEnabled back from this
 * object. The ConnectionManager constructor instead stores the manager in host and a ConnectionKey
 * in rootView. A failed connection is then handled in two steps: onConnectionFailed posts a
 * DispatchRunnable to the manager's handler, and handleSignInFailure finds the keyed connection,
 * disconnects its client and fails it.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.sync.SyncListener;
import app.task.StatusPendingResult;

import client.ApiClient;

import common.Checks;
import common.ConnectionFailureListener;

import connection.ClientConnection;
import connection.ConnectionKey;
import connection.ConnectionManager;

import de.minetor.hd.R;
import de.minetor.hd.backend.model.Root;

import runnables.DispatchRunnable;

public final class IssueListView implements ConnectionFailureListener {
    public final Object context;
    public boolean epapersEnabled;
    public Object recyclerView;
    public Object host;
    public final Object rootView;
    public Object listener;
    /** The dialog that shows the list; a chosen row closes it. */
    public Dialog dialog;

    /**
     * In this role, host must hold the ConnectionManager and rootView the ConnectionKey, because
     * handleSignInFailure casts them back to those types.
     */
    public IssueListView(final ConnectionManager host, final ApiClient fragment, final ConnectionKey client) {
        this.recyclerView = null;
        this.listener = null;
        this.epapersEnabled = false;
        this.host = host;
        this.context = fragment;
        this.rootView = client;
    }

    public void handleSignInFailure(final StatusPendingResult pendingResult) {
        // A missing connection for the key returns quietly, with no disconnect and no failure
        // reported.
        final ClientConnection connection = (ClientConnection) ((ConnectionManager) host).clients.get((ConnectionKey) rootView);
        if (connection == null) {
            return;
        }
        // The check must run on the connection manager's handler thread, which is where
        // onConnectionFailed posts its work. The disconnect message names the client class and the
        // pending result.
        Checks.checkHandlerThread(connection.manager.handler);
        final ApiClient apiClient = connection.client;
        apiClient.disconnect("onSignInFailed for " + apiClient.getClass().getName() + " with " + pendingResult);
        // Disconnect comes first, then fail passes the pending result on with a null second
        // argument.
        connection.fail(pendingResult, null);
    }

    @Override
    public void onConnectionFailed(final StatusPendingResult pendingResult) {
        ((ConnectionManager) host).handler.post(new DispatchRunnable(15, this, pendingResult));
    }

    public IssueListView(final Context context, Root root, boolean epapersEnabled, SyncListener listener) {
        this.context = context;

        this.epapersEnabled = epapersEnabled;

        this.listener = listener;

        final LayoutInflater from = LayoutInflater.from(context);
        this.rootView = (LinearLayout) from.inflate(R.layout.view_issue, null);

        final RecyclerView recyclerView = (RecyclerView) ((View) (this.rootView)).findViewById(R.id.view_issue_recycler_view);
        this.recyclerView = recyclerView;

        // Set up RecyclerView
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // A value of 1 is LinearLayoutManager.VERTICAL, so rows stack top to bottom.
        layoutManager.setOrientation(1);
        recyclerView.setLayoutManager(layoutManager);

        // Set up Adapter
        recyclerView.setAdapter(new IssueListAdapter(this, root));
    }
}
